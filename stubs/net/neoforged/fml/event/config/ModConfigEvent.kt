// Stand-in for NeoForge (FML).
package net.neoforged.fml.event.config

import net.neoforged.bus.api.Event
import net.neoforged.fml.config.ModConfig
import net.neoforged.fml.event.IModBusEvent

open class ModConfigEvent protected constructor(private val config: ModConfig) : Event(), IModBusEvent {
  fun getConfig() = config
  class Loading(config: ModConfig) : ModConfigEvent(config)
}
