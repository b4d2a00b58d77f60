// Stand-in for Minecraft.
// There is no renderer.
package net.minecraft.client.renderer

import net.minecraft.world.level.material.Fluid

class ShaderInstance

object GameRenderer {
  private val POSITION_TEX = ShaderInstance()
  @JvmStatic fun getPositionTexShader() = POSITION_TEX
}

class RenderType {
  companion object {
    private val TRANSLUCENT = RenderType()
    @JvmStatic fun translucent() = TRANSLUCENT
  }
}

object ItemBlockRenderTypes {
  /**
   * Does nothing in this stub; in Minecraft it records the render type used for the fluid.
   */
  @JvmStatic fun setRenderLayer(fluid: Fluid, type: RenderType) {}
}
