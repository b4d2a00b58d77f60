// Stand-in for Minecraft.
package net.minecraft.world.level.material

abstract class Fluid

abstract class FlowingFluid : Fluid()

/**
 * MapColor carries no colour or id, unlike Minecraft's.
 */
class MapColor {
  companion object { @JvmField val TERRACOTTA_LIGHT_GRAY = MapColor() }
}

enum class PushReaction { NORMAL, DESTROY }
