// Stand-in for NeoForge (FML).
package net.neoforged.fml.event.config

import net.neoforged.bus.api.Event
import net.neoforged.fml.config.ModConfig
import net.neoforged.fml.event.IModBusEvent

/**
 * The config is dropped; NeoForge's event returns it from getConfig.
 */
open class ModConfigEvent protected constructor(config: ModConfig) : Event(), IModBusEvent {
  class Loading(config: ModConfig) : ModConfigEvent(config)
}
