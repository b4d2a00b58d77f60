// Stand-in for Minecraft.
package net.minecraft.world.flag

class FeatureFlags {
  companion object { @JvmField val DEFAULT_FLAGS = FeatureFlags() }
}
