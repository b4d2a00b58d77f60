// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity

import com.mojang.datafixers.types.Type
import net.minecraft.core.*
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState

open class BlockEntity(private val type: BlockEntityType<*>, @JvmField protected val worldPosition: BlockPos, private val blockState: BlockState) {
  @JvmField protected var level: Level? = null
  fun getType() = type
  fun getBlockPos() = worldPosition
  fun getBlockState() = blockState
  fun setLevel(level: Level) { this.level = level }
  /**
   * Does nothing here; in Minecraft it marks the chunk as needing a save.
   */
  fun setChanged() {}
  protected open fun saveAdditional(tag: CompoundTag, registries: HolderLookup.Provider) {}
  protected open fun loadAdditional(tag: CompoundTag, registries: HolderLookup.Provider) {}
  fun saveWithoutMetadata(registries: HolderLookup.Provider) = CompoundTag().also { saveAdditional(it, registries) }
  fun loadWithComponents(tag: CompoundTag, registries: HolderLookup.Provider) = loadAdditional(tag, registries)
}

class BlockEntityType<T : BlockEntity> private constructor(private val factory: BlockEntitySupplier<out T>) {
  fun create(pos: BlockPos, state: BlockState): T = factory.create(pos, state)
  fun interface BlockEntitySupplier<T : BlockEntity> { fun create(pos: BlockPos, state: BlockState): T }
  class Builder<T : BlockEntity> private constructor(private val factory: BlockEntitySupplier<out T>) {
    fun build(dataType: Type<*>) = BlockEntityType(factory)
    /**
     * The valid blocks are dropped here, while Minecraft keeps them to check which blocks may hold
     * this block entity.
     */
    companion object { @JvmStatic fun <T : BlockEntity> of(factory: BlockEntitySupplier<out T>, vararg validBlocks: Block) = Builder(factory) }
  }
}

fun interface BlockEntityTicker<T : BlockEntity> { fun tick(level: Level, pos: BlockPos, state: BlockState, blockEntity: T) }
