/*
 * Registers the four steel armour pieces through register(), which gives each one the steel
 * material and a durability scaled to its slot.
 */
package paladin.lifeisbitter.item.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ArmorItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("lifeisbitter");

    public static final DeferredItem<ArmorItem> STEEL_HELMET = register("steel_helmet", ArmorItem.Type.HELMET);
    public static final DeferredItem<ArmorItem> STEEL_CHESTPLATE = register("steel_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<ArmorItem> STEEL_LEGGINGS = register("steel_leggings", ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<ArmorItem> STEEL_BOOTS = register("steel_boots", ArmorItem.Type.BOOTS);

    private static DeferredItem<ArmorItem> register(String name, ArmorItem.Type type) {
        // getDurability(25) multiplies the slot's base durability by 25, so a helmet, whose
        // vanilla base is 11, gets 275.
        return ITEMS.register(name, () -> new ArmorItem(ArmorMaterials.STEEL, type, new Item.Properties().durability(type.getDurability(25))));
    }
}
