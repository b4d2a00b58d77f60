// Stand-in for Minecraft.
package net.minecraft.world.item

import java.util.function.Supplier
import net.minecraft.core.*
import net.minecraft.core.component.DataComponentType
import net.minecraft.core.registries.*
import net.minecraft.nbt.CompoundTag
import net.minecraft.network.chat.Component
import net.minecraft.resources.*
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.item.crafting.*
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.material.Fluid
import net.neoforged.fml.ModLoader
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent

open class Item(properties: Properties) : ItemLike {
  internal val maxStackSize = properties.maxStackSize
  override fun asItem() = this
  fun getDefaultInstance() = ItemStack(this)
  override fun toString() = "${BuiltInRegistries.ITEM.getKey(this)}"
  open class Properties {
    internal var maxStackSize = 64
    fun stacksTo(maxStackSize: Int) = apply { this.maxStackSize = maxStackSize }
    /**
     * Only the stack limit of 1 is kept; Minecraft also records maxDamage as the item's
     * durability.
     */
    fun durability(maxDamage: Int) = stacksTo(1)
  }
}

class ItemStack @JvmOverloads constructor(item: ItemLike?, private var count: Int = 1) {
  private val item = item?.asItem()
  private val components = HashMap<DataComponentType<*>, Any?>()
  fun getItem() = item
  fun `is`(item: Item) = this.item === item
  fun isEmpty() = item == null || count <= 0
  fun getCount() = count
  fun grow(increment: Int) { count += increment }
  fun shrink(decrement: Int) { count -= decrement }
  fun getMaxStackSize() = item!!.maxStackSize
  fun copy() = ItemStack(item, count).also { it.components.putAll(components) }
  fun split(amount: Int) = copy().also { it.count = minOf(amount, count); count -= it.count }
  @Suppress("UNCHECKED_CAST") fun <T> get(type: DataComponentType<out T>) = components[type] as T?
  fun <T> set(type: DataComponentType<in T>, value: T) { components[type] = value }
  /**
   * Uses a fixed table of three items and ignores the recipe type, unlike NeoForge, which reads
   * fuel values from data.
   */
  fun getBurnTime(recipeType: RecipeType<*>) = if (isEmpty()) 0 else mapOf(Items.COAL to 1600, Items.CHARCOAL to 1600, Items.STICK to 100)[item] ?: 0
  /**
   * An empty stack is still written here, with an empty id and its count, whereas Minecraft gives
   * an empty tag for it.
   */
  fun saveOptional(registries: HolderLookup.Provider) = CompoundTag().also { it.putString("id", if (isEmpty()) "" else "$item"); it.putInt("count", count) }
  override fun toString() = "$count $item"
  companion object {
    @JvmField val EMPTY = ItemStack(null, 0)
    @JvmStatic fun isSameItemSameComponents(stack: ItemStack, other: ItemStack) = stack.item === other.item && stack.components == other.components
    @JvmStatic fun parseOptional(registries: HolderLookup.Provider, tag: CompoundTag) = tag.getString("id").let { if (it.isEmpty()) EMPTY else ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(it)), tag.getInt("count")) }
  }
}

object Items {
  @JvmField val IRON_SWORD = registerItem("iron_sword"); @JvmField val IRON_AXE = registerItem("iron_axe"); @JvmField val IRON_HOE = registerItem("iron_hoe")
  @JvmField val IRON_BOOTS = registerItem("iron_boots"); @JvmField val IRON_BLOCK = registerItem("iron_block"); @JvmField val IRON_INGOT = registerItem("iron_ingot")
  @JvmField val DIAMOND = registerItem("diamond"); @JvmField val GUNPOWDER = registerItem("gunpowder"); @JvmField val COAL = registerItem("coal"); @JvmField val CHARCOAL = registerItem("charcoal")
  @JvmField val STICK = registerItem("stick"); @JvmField val DIRT = registerItem("dirt"); @JvmField val BUCKET = registerItem("bucket"); @JvmField val MILK_BUCKET = registerItem("milk_bucket")
  @JvmField val FIREWORK_STAR = registerItem("firework_star"); @JvmField val FIREWORK_ROCKET = registerItem("firework_rocket")
  /**
   * Every item but the bucket stacks to 64 here, the sword, axe, hoe, boots and milk bucket
   * included, whereas Minecraft stacks those to 1.
   */
  @JvmStatic fun registerItem(id: String) = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), Item(Item.Properties().stacksTo(if (id == "bucket") 16 else 64)))
}

open class BlockItem(block: Block, properties: Properties) : Item(properties)
open class BucketItem(@JvmField val content: Fluid, properties: Properties) : Item(properties)
open class ArmorItem(material: Holder<ArmorMaterial>, type: Type, properties: Properties) : Item(properties) {
  enum class Type(private val durability: Int) { HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13), BODY(16); fun getDurability(factor: Int) = durability * factor }
}
data class ArmorMaterial(val defense: Map<ArmorItem.Type, Int>, val enchantmentValue: Int, val equipSound: Holder<SoundEvent>, val repairIngredient: Supplier<Ingredient>,
    val layers: List<Layer>, val toughness: Float, val knockbackResistance: Float) { data class Layer(val assetName: ResourceLocation) }
interface Tier
open class SwordItem(tier: Tier, properties: Properties) : Item(properties)
open class PickaxeItem(tier: Tier, properties: Properties) : Item(properties)
open class AxeItem(tier: Tier, properties: Properties) : Item(properties)
open class ShovelItem(tier: Tier, properties: Properties) : Item(properties)
open class HoeItem(tier: Tier, properties: Properties) : Item(properties)

class CreativeModeTab private constructor(private val generator: DisplayItemsGenerator) {
  private var displayItems = listOf<ItemStack>()
  fun getDisplayItems(): Collection<ItemStack> = displayItems
  fun buildContents(parameters: ItemDisplayParameters) {
    val items = ArrayList<ItemStack>()
    // The visibility is ignored, so every stack lands in one list; Minecraft keeps the tab's items
    // and its search items apart.
    generator.accept(parameters) { stack, _ -> items.add(stack) }
    ModLoader.postEvent(BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(this)!!), items))
    displayItems = items
  }
  class Builder {
    private var generator: DisplayItemsGenerator? = null
    fun icon(icon: Supplier<ItemStack>) = this
    fun title(title: Component) = this
    fun displayItems(generator: DisplayItemsGenerator) = apply { this.generator = generator }
    /**
     * Throws when displayItems was never set, whereas Minecraft's builder starts with a generator
     * that adds nothing.
     */
    fun build() = CreativeModeTab(generator!!)
  }
  data class ItemDisplayParameters(val hasPermissions: Boolean)
  fun interface DisplayItemsGenerator { fun accept(parameters: ItemDisplayParameters, output: Output) }
  fun interface Output { fun accept(stack: ItemStack, visibility: TabVisibility); fun accept(item: ItemLike) = accept(ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS) }
  enum class TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }
  companion object { @JvmStatic fun builder() = Builder() }
}

object CreativeModeTabs {
  @JvmField val BUILDING_BLOCKS = register("building_blocks", Items.IRON_BLOCK)
  @JvmField val TOOLS_AND_UTILITIES = register("tools_and_utilities", Items.IRON_HOE, Items.BUCKET, Items.MILK_BUCKET)
  @JvmField val COMBAT = register("combat", Items.IRON_SWORD, Items.IRON_AXE, Items.IRON_BOOTS)
  @JvmField val INGREDIENTS = register("ingredients", Items.COAL, Items.CHARCOAL, Items.IRON_INGOT, Items.DIAMOND, Items.GUNPOWDER)
  private fun register(id: String, vararg items: Item): ResourceKey<CreativeModeTab> {
    Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(id), CreativeModeTab.builder().displayItems { _, output -> items.forEach { output.accept(it) } }.build())
    return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(id))
  }
}
