// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids

import java.util.function.Supplier
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.LiquidBlock
import net.minecraft.world.level.material.*
import net.neoforged.neoforge.common.SoundAction

open class FluidType(properties: Properties) {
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

abstract class BaseFlowingFluid protected constructor(private val properties: Properties) : FlowingFluid() {
  fun getFluidType(): FluidType = properties.fluidType.get()
  fun getBucket(): Item = properties.bucket.get()
  class Source(properties: Properties) : BaseFlowingFluid(properties)
  class Flowing(properties: Properties) : BaseFlowingFluid(properties)
  class Properties(internal val fluidType: Supplier<out FluidType>, still: Supplier<out Fluid>, flowing: Supplier<out Fluid>) {
    internal lateinit var bucket: Supplier<out Item>
    fun bucket(bucket: Supplier<out Item>) = apply { this.bucket = bucket }
    fun block(block: Supplier<out LiquidBlock>) = this
    fun slopeFindDistance(slopeFindDistance: Int) = this
    fun levelDecreasePerBlock(levelDecreasePerBlock: Int) = this
  }
}
