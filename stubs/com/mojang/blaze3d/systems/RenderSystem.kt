// Stand-in for Minecraft.
package com.mojang.blaze3d.systems

import java.util.function.Supplier
import net.minecraft.client.renderer.ShaderInstance
import net.minecraft.resources.ResourceLocation

object RenderSystem {
  /**
   * Empty here; in Minecraft this stores the shader used for drawing.
   */
  @JvmStatic fun setShader(shader: Supplier<ShaderInstance>) {}
  @JvmStatic fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {}
  @JvmStatic fun setShaderTexture(unit: Int, texture: ResourceLocation) {}
}
