// Stand-in for Minecraft.
package net.minecraft.world.inventory

import net.minecraft.world.Container
import net.minecraft.world.entity.player.*
import net.minecraft.world.flag.FeatureFlags
import net.minecraft.world.item.ItemStack

interface ContainerData {
  fun get(index: Int): Int
  fun set(index: Int, value: Int)
  fun getCount(): Int
}

open class SimpleContainerData(size: Int) : ContainerData {
  private val ints = IntArray(size)
  override fun get(index: Int) = ints[index]
  override fun set(index: Int, value: Int) { ints[index] = value }
  override fun getCount() = ints.size
}

open class Slot(private val container: Container, private val slot: Int, x: Int, y: Int) {
  fun getItem() = container.getItem(slot)
  fun set(stack: ItemStack) = container.setItem(slot, stack)
  open fun mayPlace(stack: ItemStack) = true
}

/**
 * The supplier is dropped here, so nothing can build a menu from this type, unlike Minecraft's
 * MenuType.create.
 */
class MenuType<T : AbstractContainerMenu>(constructor: MenuSupplier<T>, requiredFeatures: FeatureFlags) {
  fun interface MenuSupplier<T : AbstractContainerMenu> { fun create(containerId: Int, inventory: Inventory): T }
}

abstract class AbstractContainerMenu protected constructor(menuType: MenuType<*>, containerId: Int) {
  @JvmField val slots = ArrayList<Slot>()
  protected fun addSlot(slot: Slot) = slot.also { slots.add(it) }
  /**
   * Does nothing in this stub, so no values are kept in sync as Minecraft's menu does.
   */
  protected fun addDataSlots(data: ContainerData) {}
  abstract fun quickMoveStack(player: Player, index: Int): ItemStack
  abstract fun stillValid(player: Player): Boolean
  protected fun moveItemStackTo(stack: ItemStack, start: Int, end: Int, reverse: Boolean): Boolean {
    val before = stack.getCount()
    val range = if (reverse) (end - 1 downTo start) else (start until end)
    for (merge in listOf(true, false)) for (i in range) {
      val slot = slots[i]
      val target = slot.getItem()
      if (stack.isEmpty() || !slot.mayPlace(stack)) continue
      if (!merge && target.isEmpty()) slot.set(stack.split(stack.getCount()))
      else if (merge && ItemStack.isSameItemSameComponents(stack, target)) {
        val moved = minOf(stack.getCount(), target.getMaxStackSize() - target.getCount())
        target.grow(moved)
        stack.shrink(moved)
      }
    }
    return stack.getCount() < before
  }
}
