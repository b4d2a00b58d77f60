// Stand-in for NeoForge.
package net.neoforged.neoforge.client.extensions.common

import net.minecraft.client.Camera
import net.minecraft.client.multiplayer.ClientLevel
import net.minecraft.resources.ResourceLocation
import net.neoforged.neoforge.fluids.FluidType
import org.joml.Vector3f

/**
 * getTintColor and modifyFogColor must be implemented here; NeoForge gives them defaults.
 */
interface IClientFluidTypeExtensions {
  fun getStillTexture(): ResourceLocation
  fun getFlowingTexture(): ResourceLocation
  fun getTintColor(): Int
  fun modifyFogColor(camera: Camera, partialTick: Float, level: ClientLevel, renderDistance: Int, darkenWorldAmount: Float, fluidFogColor: Vector3f): Vector3f
  companion object { @JvmStatic fun of(type: FluidType) = RegisterClientExtensionsEvent.FLUID_TYPES[type] }
}

class RegisterClientExtensionsEvent : net.neoforged.bus.api.Event(), net.neoforged.fml.event.IModBusEvent {
  fun registerFluidType(extensions: IClientFluidTypeExtensions, vararg types: FluidType) = types.forEach { FLUID_TYPES[it] = extensions }
  internal companion object { val FLUID_TYPES = HashMap<FluidType, IClientFluidTypeExtensions>() }
}
