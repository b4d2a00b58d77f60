// Stand-in for Minecraft.
package net.minecraft.world.level.block

import java.util.Optional
import net.minecraft.core.BlockPos
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.material.FlowingFluid

open class Block(properties: Properties) : BlockBehaviour(properties) {
  private val defaultBlockState = BlockState(this)
  fun defaultBlockState() = defaultBlockState
  fun defaultDestroyTime() = destroyTime
}

object Blocks {
  @JvmField val IRON_BLOCK = Block(BlockBehaviour.Properties.of().strength(5f))
}

open class LiquidBlock(@JvmField val fluid: FlowingFluid, properties: Properties) : Block(properties) {
  /**
   * Always empty here, unlike Minecraft, which gives the fluid's own pickup sound.
   */
  open fun getPickupSound(): Optional<SoundEvent> = Optional.empty()
}

class SoundType {
  companion object { @JvmField val EMPTY = SoundType() }
}

interface EntityBlock {
  fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity
  fun <T : BlockEntity> getTicker(level: Level, state: BlockState, type: BlockEntityType<T>): BlockEntityTicker<T>? = null
}
