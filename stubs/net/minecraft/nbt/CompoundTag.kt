// Stand-in for Minecraft.
package net.minecraft.nbt

class CompoundTag {
  private val tags = HashMap<String, Any>()
  fun put(key: String, tag: CompoundTag) { tags[key] = tag }
  fun putInt(key: String, value: Int) { tags[key] = value }
  fun putString(key: String, value: String) { tags[key] = value }
  fun getInt(key: String) = tags[key] as? Int ?: 0
  fun getString(key: String) = tags[key] as? String ?: ""
  fun getCompound(key: String) = tags[key] as? CompoundTag ?: CompoundTag()
}
