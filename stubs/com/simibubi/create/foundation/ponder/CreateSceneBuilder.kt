// Stand-in for Create.
package com.simibubi.create.foundation.ponder

import net.createmod.ponder.api.scene.SceneBuilder
import net.minecraft.core.BlockPos

class CreateSceneBuilder(baseSceneBuilder: SceneBuilder) : SceneBuilder(baseSceneBuilder) {
  override fun world() = WorldInstructions()
  inner class WorldInstructions : SceneBuilder.WorldInstructions() {
    // Only records the call; Create animates the deployer here.
    fun moveDeployer(pos: BlockPos, distance: Float, duration: Int) = record("moveDeployer", pos, distance, duration)
  }
}
