// Stand-in for Minecraft.
package net.minecraft.world.item.component

data class Fireworks(val flightDuration: Int, val explosions: List<FireworkExplosion>)

data class FireworkExplosion(val shape: Shape) {
  enum class Shape { SMALL_BALL, LARGE_BALL, STAR, CREEPER, BURST }
}
