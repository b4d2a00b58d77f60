// Stand-in for Minecraft.
package net.minecraft.world.item.crafting

import java.util.function.Predicate
import net.minecraft.core.HolderLookup
import net.minecraft.world.item.*
import net.minecraft.world.level.*
import net.neoforged.fml.ModLoader

class CraftingInput private constructor(private val items: List<ItemStack>) {
  fun size() = items.size
  fun getItem(index: Int) = items[index]
  companion object { @JvmStatic fun of(width: Int, height: Int, items: List<ItemStack>) = CraftingInput(items) }
}

class Ingredient private constructor(private val items: List<Item>) : Predicate<ItemStack> {
  /**
   * An ingredient of no items matches nothing here, whereas Minecraft's empty ingredient matches
   * an empty stack.
   */
  override fun test(stack: ItemStack) = !stack.isEmpty() && stack.getItem() in items
  companion object { @JvmStatic fun of(vararg items: ItemLike) = Ingredient(items.map { it.asItem() }) }
}

interface RecipeSerializer<T>

interface RecipeType<T>

// No vanilla bodies: ModLoader runs the mod's mixin in their place.
open class FireworkRocketRecipe {
  fun matches(input: CraftingInput, level: Level): Boolean = ModLoader.injectHead(this, "matches", input, level)
  fun assemble(input: CraftingInput, registries: HolderLookup.Provider): ItemStack = ModLoader.injectHead(this, "assemble", input, registries)
}
