/*
 * Registers the steel armour material that every piece in ArmorItems uses.
 */
package paladin.lifeisbitter.item.armor;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem.Type;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import paladin.lifeisbitter.item.AllBasicItems;

public class ArmorMaterials {
    /**
     * STEEL below gives defence 2 for helmet and boots, 6 for leggings and body, and 7 for the
     * chestplate. It also sets enchantability 17, the iron equip sound, toughness 1 and no
     * knockback resistance, and its one layer is named lifeisbitter:steel.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "lifeisbitter");

    // between iron and diamond, repaired with the steel ingot like the steel tools
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> STEEL = ARMOR_MATERIALS.register("steel", () -> new ArmorMaterial(
            Map.of(Type.HELMET, 2, Type.CHESTPLATE, 7, Type.LEGGINGS, 6, Type.BOOTS, 2, Type.BODY, 6), 17, SoundEvents.ARMOR_EQUIP_IRON,
            () -> Ingredient.of(AllBasicItems.STEEL_INGOT.get()), List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("lifeisbitter", "steel"))), 1f, 0f));
}
