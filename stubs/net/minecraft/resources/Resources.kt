// Stand-in for Minecraft.
package net.minecraft.resources

import net.minecraft.core.Registry

data class ResourceLocation(val namespace: String, val path: String) {
  override fun toString() = "$namespace:$path"
  companion object {
    @JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
    @JvmStatic fun withDefaultNamespace(path: String) = ResourceLocation("minecraft", path)
    /**
     * No character check is made here, unlike Minecraft, which throws on an id with characters
     * outside its allowed set.
     */
    @JvmStatic fun parse(id: String) = if (':' in id) ResourceLocation(id.substringBefore(':'), id.substringAfter(':')) else withDefaultNamespace(id)
  }
}

// Interned, as in the game, so that keys compare with ==.
class ResourceKey<T> private constructor(private val registry: ResourceLocation, private val location: ResourceLocation) {
  fun registry() = registry
  fun location() = location
  override fun toString() = "ResourceKey[$registry / $location]"
  companion object {
    private val VALUES = HashMap<String, ResourceKey<*>>()
    @JvmStatic fun <T> create(registry: ResourceKey<out Registry<T>>, location: ResourceLocation) = intern<T>(registry.location, location)
    @JvmStatic fun <T> createRegistryKey(location: ResourceLocation) = intern<Registry<T>>(ResourceLocation.withDefaultNamespace("root"), location)
    @Suppress("UNCHECKED_CAST") @Synchronized
    private fun <T> intern(registry: ResourceLocation, location: ResourceLocation) = VALUES.getOrPut("$registry/$location") { ResourceKey<T>(registry, location) } as ResourceKey<T>
  }
}
