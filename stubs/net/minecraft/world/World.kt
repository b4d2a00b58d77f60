// Stand-in for Minecraft.
package net.minecraft.world

import net.minecraft.core.HolderLookup
import net.minecraft.nbt.CompoundTag
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.ItemStack

interface Container {
  fun getItem(slot: Int): ItemStack
  fun setItem(slot: Int, stack: ItemStack)
  fun removeItem(slot: Int, amount: Int) = getItem(slot).split(amount)
  fun setChanged() {}
  fun stillValid(player: Player) = true
}

open class SimpleContainer(size: Int) : Container {
  private val items = MutableList(size) { ItemStack.EMPTY }
  fun getItems() = items
  override fun getItem(slot: Int) = items[slot]
  override fun setItem(slot: Int, stack: ItemStack) { items[slot] = stack }
}

object ContainerHelper {
  /**
   * Each slot, empty ones included, gets its own Slot-numbered key here, unlike Minecraft, which
   * writes one Items list of non-empty stacks, each with a Slot byte.
   */
  @JvmStatic fun saveAllItems(tag: CompoundTag, items: List<ItemStack>, registries: HolderLookup.Provider) = items.forEachIndexed { i, stack -> tag.put("Slot$i", stack.saveOptional(registries)) }
  @JvmStatic fun loadAllItems(tag: CompoundTag, items: MutableList<ItemStack>, registries: HolderLookup.Provider) = items.indices.forEach { items[it] = ItemStack.parseOptional(registries, tag.getCompound("Slot$it")) }
}

enum class InteractionHand { MAIN_HAND, OFF_HAND }

enum class InteractionResult {
  SUCCESS, CONSUME, PASS, FAIL;
  companion object { @JvmStatic fun sidedSuccess(isClientSide: Boolean) = if (isClientSide) SUCCESS else CONSUME }
}

interface MenuProvider {
  fun getDisplayName(): Component
  fun createMenu(containerId: Int, inventory: Inventory, player: Player): AbstractContainerMenu
}
