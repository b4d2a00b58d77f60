// Stand-in for Minecraft.
package net.minecraft.tags

import net.minecraft.core.Registry
import net.minecraft.resources.*

data class TagKey<T>(val registry: ResourceKey<out Registry<T>>, val location: ResourceLocation)
