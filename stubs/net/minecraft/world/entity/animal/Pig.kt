// Stand-in for Minecraft.
package net.minecraft.world.entity.animal

import net.minecraft.world.entity.*
import net.minecraft.world.level.Level

/**
 * Ignores its type and level, unlike Minecraft, which passes both to the superclass.
 */
open class Pig(type: EntityType<out Pig>, level: Level) : Entity()
