// Stand-in for Create.
package com.simibubi.create.content.processing.burner

import com.simibubi.create.AllItems
import net.minecraft.core.BlockPos
import net.minecraft.world.*
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.phys.BlockHitResult

abstract class BlazeBurnerBlock(properties: Properties) : Block(properties), EntityBlock {
  abstract fun getBlockEntityType(): BlockEntityType<out BlazeBurnerBlockEntity>
  override fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity = getBlockEntityType().create(pos, state)
  override fun <T : BlockEntity> getTicker(level: Level, state: BlockState, type: BlockEntityType<T>) = BlockEntityTicker<T> { _, _, _, burner -> (burner as BlazeBurnerBlockEntity).tick() }
  override fun useItemOn(stack: ItemStack, state: BlockState, level: Level, pos: BlockPos, player: Player, hand: InteractionHand, hit: BlockHitResult): InteractionResult {
    val burner = level.getBlockEntity(pos) as BlazeBurnerBlockEntity
    return if (burner.use(stack)) InteractionResult.sidedSuccess(level.isClientSide) else InteractionResult.FAIL
  }

  enum class HeatLevel {
    NONE, SMOULDERING, FADING, KINDLED, SEETHING;
    fun nextActiveLevel() = entries[ordinal % (entries.size - 1) + 1]
    fun isAtLeast(heatLevel: HeatLevel) = ordinal >= heatLevel.ordinal
  }
}

abstract class BlazeBurnerBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) : BlockEntity(type, pos, state) {
  @JvmField protected var activeFuel = FuelType.NONE
  @JvmField protected var remainingBurnTime = 0
  @JvmField protected var isCreative = false
  // Kept here: the stand-in's block states have no properties.
  private var heat = BlazeBurnerBlock.HeatLevel.SMOULDERING
  protected abstract fun tryUpdateFuel(itemStack: ItemStack, forceOverflow: Boolean, simulate: Boolean): Boolean
  protected abstract fun applyCreativeFuel()
  internal fun use(stack: ItemStack) = when {
    stack.`is`(AllItems.CREATIVE_BLAZE_CAKE.get()) -> true.also { applyCreativeFuel() }
    tryUpdateFuel(stack, false, false) -> true.also { stack.shrink(1) }
    else -> false
  }
  fun tick() {
    if (remainingBurnTime > 0 && --remainingBurnTime == 0) activeFuel = FuelType.NONE
    if (!isCreative) updateBlockState()
  }
  fun getRemainingBurnTime() = remainingBurnTime
  fun getHeatLevelFromBlock() = heat
  protected fun setBlockHeat(heat: BlazeBurnerBlock.HeatLevel) { this.heat = heat }
  /**
   * Maps NONE, NORMAL and SPECIAL straight to SMOULDERING, KINDLED and SEETHING, so FADING never
   * appears here. Create shows FADING while normal fuel runs low.
   */
  fun updateBlockState() = setBlockHeat(BlazeBurnerBlock.HeatLevel.entries[arrayOf(1, 3, 4)[activeFuel.ordinal]])
  /**
   * Empty in this stub; in Create these play the burner's sound and spawn particles.
   */
  protected fun playSound() {}
  protected fun spawnParticleBurst(soulFlame: Boolean) {}
  enum class FuelType { NONE, NORMAL, SPECIAL }
}
