// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids

import java.util.function.Supplier
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.LiquidBlock
import net.minecraft.world.level.material.*
import net.neoforged.neoforge.common.SoundAction

open class FluidType(properties: Properties) {
  /**
   * These setters keep nothing; NeoForge's FluidType stores each.
   */
  class Properties {
    fun density(density: Int) = this
    fun viscosity(viscosity: Int) = this
    fun fallDistanceModifier(modifier: Float) = this
    fun supportsBoating(supportsBoating: Boolean) = this
    fun canHydrate(canHydrate: Boolean) = this
    fun canExtinguish(canExtinguish: Boolean) = this
    fun canSwim(canSwim: Boolean) = this
    fun canDrown(canDrown: Boolean) = this
    fun canConvertToSource(canConvertToSource: Boolean) = this
    fun sound(action: SoundAction, sound: SoundEvent) = this
    companion object { @JvmStatic fun create() = Properties() }
  }
}

abstract class BaseFlowingFluid protected constructor(properties: Properties) : FlowingFluid() {
  class Source(properties: Properties) : BaseFlowingFluid(properties)
  class Flowing(properties: Properties) : BaseFlowingFluid(properties)
  /**
   * The arguments and setters here keep nothing; NeoForge stores the bucket, block and flow
   * settings.
   */
  class Properties(fluidType: Supplier<out FluidType>, still: Supplier<out Fluid>, flowing: Supplier<out Fluid>) {
    fun bucket(bucket: Supplier<out Item>) = this
    fun block(block: Supplier<out LiquidBlock>) = this
    fun slopeFindDistance(slopeFindDistance: Int) = this
    fun levelDecreasePerBlock(levelDecreasePerBlock: Int) = this
  }
}
