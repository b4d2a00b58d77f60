// Stand-in for Minecraft.
package net.minecraft.world.level

import net.minecraft.core.BlockPos
import net.minecraft.sounds.*
import net.minecraft.util.RandomSource
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.EntityBlock
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.BlockState

interface ItemLike { fun asItem(): Item }

interface BlockGetter

open class Level(@JvmField val isClientSide: Boolean) : BlockGetter {
  @JvmField val random = RandomSource.create()
  private val blockEntities = LinkedHashMap<BlockPos, BlockEntity>()
  fun getBlockEntity(pos: BlockPos) = blockEntities[pos]
  /**
   * Only the block entity is kept here; the state itself is not stored and no neighbour is
   * updated, as Minecraft would do.
   */
  fun setBlockAndUpdate(pos: BlockPos, state: BlockState): Boolean {
    blockEntities.remove(pos)
    (state.getBlock() as? EntityBlock)?.newBlockEntity(pos, state)?.let { it.setLevel(this); blockEntities[pos] = it }
    return true
  }
  fun tickBlockEntities() = blockEntities.values.toList().forEach { tick(it) }
  @Suppress("UNCHECKED_CAST")
  private fun <T : BlockEntity> tick(blockEntity: T) {
    val state = blockEntity.getBlockState()
    (state.getBlock() as EntityBlock).getTicker(this, state, blockEntity.getType() as BlockEntityType<T>)?.tick(this, blockEntity.getBlockPos(), state, blockEntity)
  }
  /**
   * Silent in this stub; Minecraft plays the sound.
   */
  fun playSound(player: Player?, pos: BlockPos, sound: SoundEvent, source: SoundSource, volume: Float, pitch: Float) {}
}
