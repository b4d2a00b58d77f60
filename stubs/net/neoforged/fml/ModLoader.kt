// Stand-in for NeoForge (FML). ModLoader is the start: it loads the mod on the class path as the client would and
// prints what the mod registered. Tests load the mod through it too.
package net.neoforged.fml

import com.electronwill.nightconfig.core.Config
import com.electronwill.nightconfig.toml.TomlParser
import com.google.gson.JsonParser
import java.io.File
import java.io.InputStreamReader
import java.nio.file.*
import net.createmod.ponder.foundation.PonderIndex
import net.minecraft.client.gui.screens.MenuScreens
import net.minecraft.core.Registry
import net.minecraft.core.registries.*
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.*
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.*
import net.neoforged.fml.common.*
import net.neoforged.fml.config.ModConfig
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.fml.event.config.ModConfigEvent
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent
import net.neoforged.neoforge.common.*
import net.neoforged.neoforge.registries.*
import org.objectweb.asm.*
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

class ModContainer {
  internal val configs = ArrayList<ModConfig>()
  fun registerConfig(type: ModConfig.Type, spec: ModConfigSpec, fileName: String) { configs.add(ModConfig(type, spec, fileName)) }
}

object ModLoader {
  private val MOD_BUS = BusBuilder.builder().markerType(IModBusEvent::class.java).build()
  private val CONTAINER = ModContainer()
  private val MIXINS = LinkedHashMap<Class<*>, String>()
  private lateinit var configDir: Path

  @JvmStatic fun <T> postEvent(event: T) where T : Event, T : IModBusEvent { MOD_BUS.post(event) }

  @JvmStatic @Synchronized fun load(gameDir: Path) {
    if (::configDir.isInitialized) return
    // Every config file goes under serverconfig here, whatever its type; NeoForge keeps only
    // SERVER configs per world and the rest in the config folder.
    configDir = Files.createDirectories(gameDir.resolve("serverconfig"))
    val loader = ModLoader::class.java.classLoader
    fun resource(name: String) = InputStreamReader(loader.getResourceAsStream(name)!!)
    val modsToml = TomlParser().parse(resource("META-INF/neoforge.mods.toml"))
    val modId = modsToml.get<List<Config>>("mods")[0].get<String>("modId")
    for (mixins in modsToml.get<List<Config>>("mixins")) {
      val json = JsonParser().parse(resource(mixins.get("config"))).asJsonObject
      for (mixin in json.getAsJsonArray("mixins")) {
        // @Mixin is kept in the class file only, where Mixin reads it.
        val name = json.get("package").asString + "." + mixin.asString
        val node = ClassNode().also { ClassReader(loader.getResourceAsStream(name.replace('.', '/') + ".class")).accept(it, 0) }
        MIXINS[Class.forName(name, false, loader)] = node.invisibleAnnotations.first { it.desc == "Lorg/spongepowered/asm/mixin/Mixin;" }.values.toString()
      }
    }
    val root = Path.of(ModLoader::class.java.protectionDomain.codeSource.location.toURI())
    val classes = Files.walk(root).filter { it.toString().endsWith(".class") }.toList()
      .map { Class.forName(root.relativize(it).toString().removeSuffix(".class").replace(File.separatorChar, '.'), false, loader) }
    for (c in classes) {
      val subscriber = c.getAnnotation(EventBusSubscriber::class.java) ?: continue
      // Only subscribers that list CLIENT are registered, as on a client, so classes marked for
      // the dedicated server alone are skipped.
      if (subscriber.modid == modId && Dist.CLIENT in subscriber.value) (if (subscriber.bus == EventBusSubscriber.Bus.MOD) MOD_BUS else NeoForge.EVENT_BUS).register(c)
    }
    classes.filter { it.getAnnotation(Mod::class.java)?.value == modId }.forEach { it.getConstructor(IEventBus::class.java, ModContainer::class.java).newInstance(MOD_BUS, CONTAINER) }
    CreativeModeTabs.COMBAT
    for (key in listOf(NeoForgeRegistries.Keys.FLUID_TYPES, Registries.FLUID, Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
        Registries.MENU, Registries.RECIPE_SERIALIZER, Registries.ARMOR_MATERIAL, Registries.CREATIVE_MODE_TAB))
      MOD_BUS.post(RegisterEvent(BuiltInRegistries.registerSimple(key as ResourceKey<Registry<Any>>)))
    loadConfigs()
    MOD_BUS.post(RegisterClientExtensionsEvent())
    MOD_BUS.post(RegisterMenuScreensEvent())
    MOD_BUS.post(FMLClientSetupEvent())
    PonderIndex.registerAll()
    BuiltInRegistries.CREATIVE_MODE_TAB.forEach { it.buildContents(CreativeModeTab.ItemDisplayParameters(true)) }
  }

  @JvmStatic fun loadConfigs() = CONTAINER.configs.forEach {
    it.spec.load(configDir.resolve(it.fileName))
    MOD_BUS.post(ModConfigEvent.Loading(it))
  }

  // Runs the mod's @Inject(at = @At("HEAD")) handlers of this method, as Mixin weaves them; the first that cancels
  // gives the result.
  @JvmStatic fun <R> injectHead(target: Any, method: String, vararg args: Any?): R {
    for ((mixin, targets) in MIXINS) for (handler in mixin.declaredMethods) {
      val inject = handler.getAnnotation(Inject::class.java) ?: continue
      if (Type.getDescriptor(target.javaClass) !in targets || method !in inject.method || inject.at[0].value != "HEAD") continue
      val callback = CallbackInfoReturnable<R>(method, inject.cancellable)
      // The handler runs on a new instance of the mixin class with the arguments and callback, not
      // woven into the target, so it cannot use the target object as this.
      handler.invoke(mixin.getDeclaredConstructor().newInstance(), *args, callback)
      if (callback.isCancelled) return callback.returnValue
    }
    // When no HEAD handler cancels, this throws instead of running a method body.
    throw UnsupportedOperationException("No vanilla body for $method in the stand-in")
  }

  @JvmStatic fun main(args: Array<String>) {
    load(Path.of(args.firstOrNull() ?: "run"))
    for (registry in BuiltInRegistries.REGISTRY.values) registry.keySet().filter { it.namespace !in listOf("minecraft", "create") }.forEach { println("registered ${registry.key().location()} $it") }
    for (config in CONTAINER.configs) println("config ${configDir.resolve(config.fileName)}\n" + Files.readString(configDir.resolve(config.fileName)))
    MenuScreens.SCREENS.keys.forEach { println("screen for menu ${BuiltInRegistries.MENU.getKey(it)}") }
    PonderIndex.getSceneAccess().storyBoards.forEach { (component, boards) -> println("ponder $component ${boards.keys}") }
    BuiltInRegistries.CREATIVE_MODE_TAB.forEach { println("tab ${BuiltInRegistries.CREATIVE_MODE_TAB.getKey(it)} ${it.getDisplayItems()}") }
  }
}
