// Stand-in for Minecraft.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.*
import net.minecraft.world.inventory.MenuType
import net.minecraft.world.item.*
import net.minecraft.world.item.crafting.RecipeSerializer
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.material.Fluid

object Registries {
  @JvmField val FLUID = key<Fluid>("fluid")
  @JvmField val BLOCK = key<Block>("block")
  @JvmField val ITEM = key<Item>("item")
  @JvmField val BLOCK_ENTITY_TYPE = key<BlockEntityType<*>>("block_entity_type")
  @JvmField val MENU = key<MenuType<*>>("menu")
  @JvmField val RECIPE_SERIALIZER = key<RecipeSerializer<*>>("recipe_serializer")
  @JvmField val ARMOR_MATERIAL = key<ArmorMaterial>("armor_material")
  @JvmField val CREATIVE_MODE_TAB = key<CreativeModeTab>("creative_mode_tab")
  private fun <T> key(name: String) = ResourceKey.createRegistryKey<T>(ResourceLocation.withDefaultNamespace(name))
}

object BuiltInRegistries {
  @JvmField val REGISTRY = LinkedHashMap<ResourceLocation, Registry<*>>()
  @JvmField val ITEM = registerSimple(Registries.ITEM)
  @JvmField val MENU = registerSimple(Registries.MENU)
  @JvmField val CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB)
  /**
   * Asking twice for one key gives back the registry made the first time, whereas Minecraft
   * registers each built-in registry only once.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic fun <T> registerSimple(key: ResourceKey<out Registry<T>>) = REGISTRY.getOrPut(key.location()) { Registry(key) } as Registry<T>
}
