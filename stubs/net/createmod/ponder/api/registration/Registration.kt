// Stand-in for Ponder.
package net.createmod.ponder.api.registration

import java.util.function.BiConsumer
import net.createmod.ponder.api.scene.*
import net.minecraft.resources.ResourceLocation

interface PonderPlugin {
  fun getModId(): String
  fun registerScenes(helper: PonderSceneRegistrationHelper<ResourceLocation>) {}
}

class PonderSceneRegistrationHelper<T> {
  @JvmField val storyBoards = LinkedHashMap<T, MutableMap<String, BiConsumer<SceneBuilder, SceneBuildingUtil>>>()
  /**
   * The tags are ignored here, unlike Ponder, which stores them with the storyboard.
   */
  fun addStoryBoard(component: T, schematicPath: String, storyBoard: BiConsumer<SceneBuilder, SceneBuildingUtil>, vararg tags: ResourceLocation) { storyBoards.getOrPut(component) { LinkedHashMap() }[schematicPath] = storyBoard }
}
