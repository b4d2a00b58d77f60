// Stand-in for NeoForge.
package net.neoforged.neoforge.gametest

annotation class GameTestHolder(val value: String)

annotation class PrefixGameTestTemplate(val value: Boolean = true)
