// Stand-in for Ponder.
// A scene's builder records its instructions and keeps the entities it creates.
package net.createmod.ponder.api.scene

import java.util.function.Function
import net.minecraft.core.*
import net.minecraft.world.entity.Entity
import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3

open class SceneBuilder private constructor(private val world: Level, @JvmField val instructions: MutableList<String>, @JvmField val entities: MutableList<Entity>) {
  constructor(world: Level) : this(world, ArrayList(), ArrayList())
  protected constructor(other: SceneBuilder) : this(other.world, other.instructions, other.entities)
  protected fun record(vararg instruction: Any) { instructions.add(instruction.joinToString(" ")) }
  fun title(sceneId: String, title: String) = record("title", sceneId, title)
  fun configureBasePlate(xOffset: Int, zOffset: Int, basePlateSize: Int) = record("basePlate", xOffset, zOffset, basePlateSize)
  fun showBasePlate() = record("showBasePlate")
  fun idle(ticks: Int) = record("idle", ticks)
  open fun world() = WorldInstructions()
  fun overlay() = OverlayInstructions()

  open inner class WorldInstructions {
    fun showSection(selection: Selection, fadeInDirection: Direction) = record("showSection", selection, fadeInDirection)
    // Returns nothing here, unlike Ponder, which returns a link to the new section.
    fun showIndependentSection(selection: Selection, fadeInDirection: Direction) = record("showIndependentSection", selection, fadeInDirection)
    // Returns nothing here, unlike Ponder, which returns a link to the new entity.
    fun createEntity(factory: Function<Level, Entity>) = factory.apply(world).let { entities.add(it); record("createEntity", it.position()) }
  }
  inner class OverlayInstructions {
    fun showText(duration: Int) = TextElementBuilder().also { record("showText", duration) }
  }
  inner class TextElementBuilder {
    fun attachKeyFrame() = apply { record("keyFrame") }
    fun text(text: String) = apply { record("text", text) }
    fun pointAt(vec: Vec3) = apply { record("pointAt", vec) }
    /**
     * Records nothing here, unlike Ponder, which places the text beside its target.
     */
    fun placeNearTarget() = this
  }
}

class SceneBuildingUtil {
  fun grid() = PositionUtil()
  fun vector() = VectorUtil()
  fun select() = SelectionUtil()
  class PositionUtil { fun at(x: Int, y: Int, z: Int) = BlockPos(x, y, z) }
  class VectorUtil { fun blockSurface(pos: BlockPos, face: Direction) = Vec3(pos.x + .5 + face.stepX * .5, pos.y + .5 + face.stepY * .5, pos.z + .5 + face.stepZ * .5) }
  class SelectionUtil {
    fun position(pos: BlockPos) = fromTo(pos, pos)
    fun fromTo(from: BlockPos, to: BlockPos) = Selection(from, to)
  }
}

data class Selection(val from: BlockPos, val to: BlockPos)
