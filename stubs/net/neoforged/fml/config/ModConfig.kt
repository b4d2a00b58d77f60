// Stand-in for NeoForge (FML).
package net.neoforged.fml.config

import net.neoforged.neoforge.common.ModConfigSpec

data class ModConfig(val type: Type, val spec: ModConfigSpec, val fileName: String) {
  enum class Type { COMMON, CLIENT, SERVER, STARTUP }
}
