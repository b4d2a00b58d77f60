/*
 * Registers two fluid types, urine and rocket fuel, with Forge's fluid-type registry. Each one
 * combines physical properties with a packed colour int, an RGB vector, and still, flowing and
 * overlay texture locations. The private register helper wraps construction in a supplier, so each
 * BaseFluidType is built only when the DeferredRegister fires. That happens only after
 * register(IEventBus) attaches FLUID_TYPES to an event bus.
 */
package paladin.lifeisbitter.item.fluid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.common.SoundAction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.joml.Vector3f;

public class ModFluidTypes {

    public static final ResourceLocation URINE_STILL_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/urine_still");
    public static final ResourceLocation URINE_FLOWING_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/urine_flow");
    /**
     * Both overlay locations name the same texture path.
     */
    public static final ResourceLocation URINE_OVERLAY_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/water_overlay");

    public static final ResourceLocation ROCKET_FUEL_STILL_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/rocket_fuel_still");
    public static final ResourceLocation ROCKET_FUEL_FLOWING_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/rocket_fuel_flow");
    public static final ResourceLocation ROCKET_FUEL_OVERLAY_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/water_overlay");

    /**
     * Entries added here stay pending until FLUID_TYPES is attached to an event bus.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "lifeisbitter");
    public static final RegistryObject<FluidType> URINE_FLUID_TYPE = register("urine",
            FluidType.Properties.create()
                    .density(1000)
                    .viscosity(1000)
                    .canHydrate(true)
                    .supportsBoating(true)
                    .canExtinguish(true)
                    .canDrown(true)
                    .sound(SoundAction.get("drink"), SoundEvents.HONEY_DRINK), 0xDAB79113, new Vector3f(0.61960787F, 0.44313726F, 0.0F),
            URINE_STILL_RL, URINE_FLOWING_RL, URINE_OVERLAY_RL);
    /**
     * Rocket fuel is three times as dense and six times as viscous as urine. It also has a fall
     * distance modifier of 0.2 and cannot extinguish.
     */
    public static final RegistryObject<FluidType> ROCKET_FUEL_FLUID_TYPE = register("rocket_fuel",
            FluidType.Properties.create()
                    .density(3000)
                    .viscosity(6000)
                    .fallDistanceModifier(0.2f)
                    .canExtinguish(false)
                    .canDrown(true)
                    .sound(SoundAction.get("drink"), SoundEvents.HONEY_DRINK), 0xFF6F00AF, new Vector3f(0.43529412F, 0.F, 0.6862745F),
            ROCKET_FUEL_STILL_RL, ROCKET_FUEL_FLOWING_RL, ROCKET_FUEL_OVERLAY_RL);

    /**
     * The supplier captures all arguments and passes them to BaseFluidType reordered as textures,
     * colour, rgb, then properties.
     */
    private static RegistryObject<FluidType> register(String name, FluidType.Properties properties, int color, Vector3f rgb, ResourceLocation stillTexture, ResourceLocation flowingTexture, ResourceLocation overlayTexture) {
        return FLUID_TYPES.register(name, () -> new BaseFluidType(stillTexture, flowingTexture, overlayTexture, color, rgb, properties));
    }

    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
    }

}
