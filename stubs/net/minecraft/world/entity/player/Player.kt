// Stand-in for Minecraft.
// A survival player: there is no creative mode here.
package net.minecraft.world.entity.player

import java.util.OptionalInt
import net.minecraft.world.*
import net.minecraft.world.entity.Entity
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.item.ItemStack

open class Player : Entity() {
  private val inventory = Inventory()
  @JvmField var containerMenu: AbstractContainerMenu? = null
  fun getInventory() = inventory
  fun getItemInHand(hand: InteractionHand) = inventory.getItem(if (hand == InteractionHand.MAIN_HAND) inventory.selected else Inventory.SLOT_OFFHAND)
  fun setItemInHand(hand: InteractionHand, stack: ItemStack) = inventory.setItem(if (hand == InteractionHand.MAIN_HAND) inventory.selected else Inventory.SLOT_OFFHAND, stack)
  /**
   * Always opens with container id 1 and succeeds here, whereas in Minecraft the server player
   * counts ids up and first closes a menu already open.
   */
  fun openMenu(menu: MenuProvider): OptionalInt { containerMenu = menu.createMenu(1, inventory, this); return OptionalInt.of(1) }
}

class Inventory : Container {
  @JvmField val items = MutableList(41) { ItemStack.EMPTY }
  @JvmField var selected = 0
  override fun getItem(slot: Int) = items[slot]
  override fun setItem(slot: Int, stack: ItemStack) { items[slot] = stack }
  companion object { const val SLOT_OFFHAND = 40 }
}
