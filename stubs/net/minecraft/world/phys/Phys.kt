// Stand-in for Minecraft.
package net.minecraft.world.phys

import net.minecraft.core.*

data class Vec3(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double) {
  fun x() = x
  fun y() = y
  fun z() = z
}

data class BlockHitResult(val location: Vec3?, val direction: Direction, val blockPos: BlockPos, val inside: Boolean)
