// Stand-in for Ponder.
package net.createmod.ponder.foundation

import net.createmod.ponder.api.registration.*
import net.minecraft.resources.ResourceLocation

object PonderIndex {
  private val PLUGINS = ArrayList<PonderPlugin>()
  private val SCENES = PonderSceneRegistrationHelper<ResourceLocation>()
  @JvmStatic fun addPlugin(plugin: PonderPlugin) { PLUGINS.add(plugin) }
  @JvmStatic fun registerAll() = PLUGINS.forEach { it.registerScenes(SCENES) }
  @JvmStatic fun getSceneAccess() = SCENES
}
