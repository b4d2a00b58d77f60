// Stand-in for Minecraft.
package net.minecraft.world.entity

import net.minecraft.world.entity.animal.Pig
import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3

open class Entity {
  private var position = Vec3(0.0, 0.0, 0.0)
  fun setPosRaw(x: Double, y: Double, z: Double) { position = Vec3(x, y, z) }
  fun position() = position
  /**
   * Ignored in this stub; Minecraft stores the rotation.
   */
  fun setYRot(yRot: Float) {}
}

class EntityType<T : Entity>(private val factory: EntityFactory<T>) {
  fun create(level: Level): T = factory.create(this, level)
  fun interface EntityFactory<T : Entity> { fun create(type: EntityType<T>, level: Level): T }
  companion object { @JvmField val PIG = EntityType(::Pig) }
}
