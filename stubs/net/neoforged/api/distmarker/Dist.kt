// Stand-in for NeoForge (FML).
package net.neoforged.api.distmarker

enum class Dist { CLIENT, DEDICATED_SERVER }
