// Stand-in for NeoForge.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.minecraft.core.*
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.Block
import net.neoforged.bus.api.*
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.neoforge.fluids.FluidType

object NeoForgeRegistries {
  @JvmField val FLUID_TYPES = BuiltInRegistries.registerSimple(Keys.FLUID_TYPES)
  object Keys { @JvmField val FLUID_TYPES = ResourceKey.createRegistryKey<FluidType>(ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_type")) }
}

class RegisterEvent(private val registry: Registry<*>) : Event(), IModBusEvent {
  @Suppress("UNCHECKED_CAST")
  fun <T> register(registryKey: ResourceKey<out Registry<T>>, name: ResourceLocation, valueSupplier: Supplier<T>) {
    if (registry.key() === registryKey) Registry.register(registry as Registry<T>, name, valueSupplier.get())
  }
}

open class DeferredHolder<R, T : R> internal constructor(private val key: ResourceKey<R>) : Holder<R>, Supplier<T> {
  @Suppress("UNCHECKED_CAST")
  override fun get() = BuiltInRegistries.REGISTRY[key.registry()]?.get(key.location()) as T? ?: throw NullPointerException("Trying to access unbound value: $key")
  override fun value(): R = get()
  fun getId() = key.location()
}

class DeferredItem<T : Item> internal constructor(key: ResourceKey<Item>) : DeferredHolder<Item, T>(key), ItemLike {
  override fun asItem(): Item = get()
  fun toStack() = ItemStack(get())
}

class DeferredBlock<T : Block> internal constructor(key: ResourceKey<Block>) : DeferredHolder<Block, T>(key)

open class DeferredRegister<T> protected constructor(private val registryKey: ResourceKey<out Registry<T>>, private val namespace: String) {
  private val entries = LinkedHashMap<DeferredHolder<T, *>, Supplier<out T>>()
  /**
   * A name registered twice gives two entries here; NeoForge throws on the duplicate.
   */
  open fun <I : T> register(name: String, supplier: Supplier<out I>): DeferredHolder<T, I> =
    createHolder<I>(ResourceKey.create(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name))).also { entries[it] = supplier }
  protected open fun <I : T> createHolder(key: ResourceKey<T>) = DeferredHolder<T, I>(key)
  /**
   * Calling this again adds another listener; NeoForge throws when a register is attached to a
   * second bus.
   */
  fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) { event -> entries.forEach { (holder, supplier) -> event.register(registryKey, holder.getId(), supplier::get) } }

  @Suppress("UNCHECKED_CAST")
  class Blocks internal constructor(namespace: String) : DeferredRegister<Block>(net.minecraft.core.registries.Registries.BLOCK, namespace) {
    override fun <B : Block> register(name: String, supplier: Supplier<out B>) = super.register(name, supplier) as DeferredBlock<B>
    override fun <I : Block> createHolder(key: ResourceKey<Block>): DeferredHolder<Block, I> = DeferredBlock<I>(key)
  }

  @Suppress("UNCHECKED_CAST")
  class Items internal constructor(namespace: String) : DeferredRegister<Item>(net.minecraft.core.registries.Registries.ITEM, namespace) {
    override fun <I : Item> register(name: String, supplier: Supplier<out I>) = super.register(name, supplier) as DeferredItem<I>
    override fun <I : Item> createHolder(key: ResourceKey<Item>): DeferredHolder<Item, I> = DeferredItem<I>(key)
    fun registerSimpleItem(name: String) = register(name) { Item(Item.Properties()) }
  }

  companion object {
    @JvmStatic fun <T> create(registryKey: ResourceKey<out Registry<T>>, namespace: String) = DeferredRegister(registryKey, namespace)
    @JvmStatic fun <T> create(registry: Registry<T>, namespace: String) = DeferredRegister(registry.key(), namespace)
    @JvmStatic fun createBlocks(namespace: String) = Blocks(namespace)
    @JvmStatic fun createItems(namespace: String) = Items(namespace)
  }
}
