/*
 * Entry point that NeoForge constructs for the mod. The constructor attaches each deferred
 * register to the mod event bus, hooks up the creative tab filler and registers the server config.
 * A nested client-only subscriber then sets translucent rendering for the fluids, adds the ponder
 * plugin, binds the tall blast furnace screen and attaches the fluid client extensions.
 */
package paladin.lifeisbitter;

import com.mojang.logging.LogUtils;
import com.tterrag.registrate.Registrate;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

import paladin.lifeisbitter.blocks.ModBlocks;
import paladin.lifeisbitter.blocks.fluid.ModFluidTypes;
import paladin.lifeisbitter.blocks.fluid.ModFluids;
import paladin.lifeisbitter.crafting.ModRecipes;
import paladin.lifeisbitter.item.AllBasicItems;
import paladin.lifeisbitter.item.armor.ArmorItems;
import paladin.lifeisbitter.item.armor.ArmorMaterials;
import paladin.lifeisbitter.item.tools.ToolItems;
import paladin.lifeisbitter.ponder.ModPonderPlugin;
import paladin.lifeisbitter.screens.ModMenus;
import paladin.lifeisbitter.screens.TallBlastFurnaceScreen;

@Mod(Lifeisbitter.MODID)
public class Lifeisbitter {
    public static final String MODID = "lifeisbitter";
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final String shortVersion = "1.2.0.0";

    /**
     * A Registrate instance keyed by the mod id, created once when the class loads.
     */
    public static final Registrate REGISTRATE = Registrate.create(MODID);

    /**
     * Registers must be attached here, during mod construction, before NeoForge fires its registry
     * events; entries of a register that is never attached are not created.
     */
    public Lifeisbitter(IEventBus modEventBus, ModContainer modContainer) {
        ArmorItems.ITEMS.register(modEventBus);
        AllBasicItems.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.BLOCK_ENTITIES.register(modEventBus);
        ModBlocks.FLUIDS.register(modEventBus);
        ToolItems.ITEMS.register(modEventBus);
        ToolItems.VANILLA_ITEMS.register(modEventBus);
        ArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
        ModRecipes.SERIALIZERS.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);
        ModFluidTypes.FLUID_TYPES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);

        // Attaching this register is what creates MAIN_TAB, while AddCreative only fills vanilla
        // tabs.
        CreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);

        // Each tab-contents event, one per tab being built, is forwarded through addCreative to
        // CreativeTabs.AddCreative.
        modEventBus.addListener(this::addCreative);

        // As a SERVER config, values come from the named file when the server loads it, which
        // triggers Config.onLoad to copy them into its static fields.
        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SPEC, "lifeisbitter-server.toml");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        CreativeTabs.AddCreative(event);
    }

    /**
     * Dist.CLIENT keeps this subscriber, and the client render classes it touches, from loading on
     * a dedicated server.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Source and flowing forms are separate fluids, so each needs its own translucent
            // layer.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.SOURCE_URINE.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_URINE.get(), RenderType.translucent());

            ItemBlockRenderTypes.setRenderLayer(ModFluids.SOURCE_ROCKET_FUEL.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_ROCKET_FUEL.get(), RenderType.translucent());

            // Registers the mod's ponder scenes with the Ponder library during client setup.
            PonderIndex.addPlugin(new ModPonderPlugin());
        }

        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            // Binds the menu type to the screen constructor, so opening that menu on the client
            // shows TallBlastFurnaceScreen.
            event.register(ModMenus.TALL_BLAST_FURNACE.get(), TallBlastFurnaceScreen::new);
        }

        @SubscribeEvent
        public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
            // Each fluid type supplies its own client extensions, which the event attaches to that
            // type for rendering.
            event.registerFluidType(ModFluidTypes.URINE_TYPE.get().clientExtensions(), ModFluidTypes.URINE_TYPE.get());
            event.registerFluidType(ModFluidTypes.ROCKET_FUEL_TYPE.get().clientExtensions(), ModFluidTypes.ROCKET_FUEL_TYPE.get());
        }
    }
}
