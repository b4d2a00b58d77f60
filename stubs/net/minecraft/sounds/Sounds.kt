// Stand-in for Minecraft.
package net.minecraft.sounds

import net.minecraft.core.Holder

data class SoundEvent(val location: String)

enum class SoundSource { MASTER, BLOCKS }

object SoundEvents {
  @JvmField val BUCKET_FILL = SoundEvent("item.bucket.fill")
  @JvmField val HONEY_DRINK = SoundEvent("item.honey_bottle.drink")
  @JvmField val BLAZE_AMBIENT = SoundEvent("entity.blaze.ambient")
  @JvmField val ARMOR_EQUIP_IRON = Holder.direct(SoundEvent("item.armor.equip_iron"))
}
