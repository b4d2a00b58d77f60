// Stand-in for Minecraft.
// Each blit is recorded as {x, y, u, v, width, height}.
package net.minecraft.client.gui

import net.minecraft.resources.ResourceLocation

class GuiGraphics {
  @JvmField val blits = ArrayList<IntArray>()
  fun blit(texture: ResourceLocation, x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) { blits.add(intArrayOf(x, y, u, v, width, height)) }
}
