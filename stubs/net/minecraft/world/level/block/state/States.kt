// Stand-in for Minecraft.
package net.minecraft.world.level.block.state

import net.minecraft.core.BlockPos
import net.minecraft.world.*
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.material.*
import net.minecraft.world.phys.BlockHitResult

/**
 * These property setters keep nothing, where Minecraft stores each setting.
 */
abstract class BlockBehaviour(properties: Properties) {
  @JvmField protected val destroyTime = properties.destroyTime
  protected open fun useItemOn(stack: ItemStack, state: BlockState, level: Level, pos: BlockPos, player: Player, hand: InteractionHand, hit: BlockHitResult) = InteractionResult.PASS
  protected open fun useWithoutItem(state: BlockState, level: Level, pos: BlockPos, player: Player, hit: BlockHitResult) = InteractionResult.PASS
  protected open fun propagatesSkylightDown(state: BlockState, level: BlockGetter, pos: BlockPos) = true
  internal fun use(stack: ItemStack?, state: BlockState, level: Level, player: Player, hand: InteractionHand, hit: BlockHitResult) =
    if (stack == null) useWithoutItem(state, level, hit.blockPos, player, hit) else useItemOn(stack, state, level, hit.blockPos, player, hand, hit)

  class Properties {
    internal var destroyTime = 0f
    fun destroyTime(destroyTime: Float) = apply { this.destroyTime = destroyTime }
    // strength sets only the destroy time; Minecraft also sets explosion resistance.
    fun strength(strength: Float) = destroyTime(strength)
    fun mapColor(mapColor: MapColor) = this
    fun pushReaction(pushReaction: PushReaction) = this
    fun sound(soundType: SoundType) = this
    fun noOcclusion() = this
    fun replaceable() = this
    fun noCollission() = this
    fun noLootTable() = this
    fun liquid() = this
    companion object {
      @JvmStatic fun of() = Properties()
      /**
       * Only the destroy time is copied; Minecraft copies every property.
       */
      @JvmStatic fun ofFullCopy(block: BlockBehaviour) = of().destroyTime(block.destroyTime)
    }
  }
}

class BlockState(private val block: Block) {
  fun getBlock() = block
  fun useItemOn(stack: ItemStack, level: Level, player: Player, hand: InteractionHand, hit: BlockHitResult) = block.use(stack, this, level, player, hand, hit)
  fun useWithoutItem(level: Level, player: Player, hit: BlockHitResult) = block.use(null, this, level, player, InteractionHand.MAIN_HAND, hit)
}
