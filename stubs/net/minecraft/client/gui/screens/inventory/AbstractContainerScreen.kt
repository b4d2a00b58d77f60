// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.gui.GuiGraphics
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu

abstract class AbstractContainerScreen<T : AbstractContainerMenu>(@JvmField protected val menu: T, inventory: Inventory, title: Component) {
  @JvmField var width = 0
  @JvmField var height = 0
  @JvmField protected var imageWidth = 176
  @JvmField protected var imageHeight = 166
  @JvmField protected var titleLabelY = 6
  @JvmField protected var inventoryLabelY = 72
  @JvmField protected var leftPos = 0
  @JvmField protected var topPos = 0
  fun init(width: Int, height: Int) { this.width = width; this.height = height; init() }
  protected open fun init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2 }
  /**
   * Only the background is drawn in this stub, unlike Minecraft, whose render also draws the
   * slots, the labels and the item under the cursor.
   */
  open fun render(graphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) = renderBg(graphics, partialTick, mouseX, mouseY)
  protected abstract fun renderBg(graphics: GuiGraphics, partialTick: Float, mouseX: Int, mouseY: Int)
  protected open fun renderTooltip(graphics: GuiGraphics, x: Int, y: Int) {}
}
