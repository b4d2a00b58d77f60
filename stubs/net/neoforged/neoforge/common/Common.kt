// Stand-in for NeoForge.
package net.neoforged.neoforge.common

import com.electronwill.nightconfig.core.file.CommentedFileConfig
import com.electronwill.nightconfig.toml.TomlFormat
import java.nio.file.Path
import java.util.function.Supplier
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Tier
import net.minecraft.world.item.crafting.Ingredient
import net.minecraft.world.level.block.Block
import net.neoforged.bus.api.BusBuilder
import net.neoforged.fml.event.IModBusEvent

object NeoForge {
  @JvmField val EVENT_BUS = BusBuilder.builder().classChecker { require(!IModBusEvent::class.java.isAssignableFrom(it)) { "${it.name} is a mod-bus event and cannot be listened to on the game bus" } }.build()
}

/**
 * Every argument is ignored here; NeoForge's SimpleTier keeps them and returns them from its
 * getters.
 */
class SimpleTier(incorrectBlocksForDrops: TagKey<Block>, uses: Int, speed: Float, attackDamageBonus: Float, enchantmentValue: Int, repairIngredient: Supplier<Ingredient>) : Tier

object Tags {
  object Blocks { @JvmField val NEEDS_GOLD_TOOL = TagKey(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("neoforge", "needs_gold_tool")) }
}

data class SoundAction(val name: String) {
  companion object { @JvmStatic fun get(name: String) = SoundAction(name) }
}

class ModConfigSpec private constructor() {
  private val values = ArrayList<ConfigValue<*>>()
  private var config: CommentedFileConfig? = null

  fun load(file: Path) {
    val loaded = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build()
    loaded.load()
    for (value in values) {
      loaded.set<Any>(value.path, value.check(loaded.get(value.path)) ?: value.defaultValue)
      loaded.setComment(value.path, value.comment)
    }
    loaded.save()
    loaded.close()
    config = loaded
  }

  class Builder {
    private val spec = ModConfigSpec()
    private var comment = ""
    fun comment(vararg comment: String) = apply { this.comment = comment.joinToString("\n") }
    fun define(path: String, defaultValue: Boolean) = add(BooleanValue(spec, path, comment, defaultValue))
    fun defineInRange(path: String, defaultValue: Double, min: Double, max: Double) = add(DoubleValue(spec, path, comment, defaultValue, min, max))
    private fun <V : ConfigValue<*>> add(value: V) = value.also { spec.values.add(it); comment = "" }
    fun build() = spec
  }

  open class ConfigValue<T>(private val spec: ModConfigSpec, internal val path: String, internal val comment: String, internal val defaultValue: T, internal val check: (Any?) -> T?) : Supplier<T> {
    override fun get(): T = spec.config!!.get(path)
  }
  class BooleanValue(spec: ModConfigSpec, path: String, comment: String, defaultValue: Boolean) : ConfigValue<Boolean>(spec, path, comment, defaultValue, { it as? Boolean })
  class DoubleValue(spec: ModConfigSpec, path: String, comment: String, defaultValue: Double, min: Double, max: Double) : ConfigValue<Double>(spec, path, comment, defaultValue, { (it as? Number)?.toDouble()?.coerceIn(min, max) })
}
