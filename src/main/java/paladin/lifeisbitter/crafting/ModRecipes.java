/*
 * Holds recipe serializers for the lifeisbitter namespace. Its entries register only once this
 * DeferredRegister is added to the mod event bus.
 */
package paladin.lifeisbitter.crafting;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "lifeisbitter");
}
