// Stand-in for Minecraft.
package net.minecraft.util

fun interface RandomSource {
  fun nextFloat(): Float
  companion object { @JvmStatic fun create() = java.util.Random().let { RandomSource(it::nextFloat) } }
}
