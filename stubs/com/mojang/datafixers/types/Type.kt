// Stand-in for Minecraft.
package com.mojang.datafixers.types

abstract class Type<A>
