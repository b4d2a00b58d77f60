// Stand-in for NeoForge.
package net.neoforged.neoforge.event

import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.*
import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent

class BuildCreativeModeTabContentsEvent(private val tabKey: ResourceKey<CreativeModeTab>, private val entries: MutableList<ItemStack>) : Event(), IModBusEvent {
  fun getTabKey() = tabKey
  /**
   * visibility is ignored; NeoForge uses it to pick the parent or search tab.
   */
  fun insertAfter(existingEntry: ItemStack, newEntry: ItemStack, visibility: CreativeModeTab.TabVisibility) {
    val index = entries.indexOfFirst { ItemStack.isSameItemSameComponents(it, existingEntry) }
    require(index >= 0) { "Itemstack $existingEntry does not exist in tab's list" }
    entries.add(index + 1, newEntry)
  }
}
