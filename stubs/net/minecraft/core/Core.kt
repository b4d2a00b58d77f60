// Stand-in for Minecraft.
package net.minecraft.core

import net.minecraft.resources.*

open class Registry<T>(private val key: ResourceKey<out Registry<T>>) : Iterable<T> {
  private val byId = LinkedHashMap<ResourceLocation, T>()
  fun key() = key
  fun get(id: ResourceLocation) = byId[id]
  fun getKey(value: T) = byId.entries.firstOrNull { it.value === value }?.key
  fun keySet(): Set<ResourceLocation> = byId.keys
  override fun iterator() = byId.values.iterator()
  companion object {
    @JvmStatic fun <T> register(registry: Registry<in T>, id: ResourceLocation, value: T): T {
      check(id !in registry.byId) { "Duplicate id $id" }
      registry.byId[id] = value
      return value
    }
  }
}

fun interface Holder<T> {
  fun value(): T
  companion object { @JvmStatic fun <T> direct(value: T) = Holder { value } }
}

interface HolderLookup { interface Provider }

data class BlockPos(val x: Int, val y: Int, val z: Int) {
  fun south(n: Int) = BlockPos(x, y, z + n)
}

enum class Direction(val stepX: Int, val stepY: Int, val stepZ: Int) {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0)
}
