// Stand-in for Registrate.
package com.tterrag.registrate

class Registrate private constructor(private val modid: String) {
  fun getModid() = modid
  companion object { @JvmStatic fun create(modid: String) = Registrate(modid) }
}
