/*
 * Defines the FluidTypes for urine and rocket fuel that ModFluids' flowing-fluid properties refer
 * to. Each type pairs still and flowing texture locations with a tint and a fog colour, wrapped in
 * BaseFluidType, and adds physical and interaction properties.
 */
package paladin.lifeisbitter.blocks.fluid;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.neoforge.common.SoundAction;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.joml.Vector3f;

public class ModFluidTypes {

    /**
     * Texture paths under the mod namespace, used for the still and flowing fluid surfaces.
     */
    public static final ResourceLocation URINE_STILL_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/urine_still");
    public static final ResourceLocation URINE_FLOWING_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/urine_flow");
    public static final ResourceLocation ROCKET_FUEL_STILL_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/rocket_fuel_still");
    public static final ResourceLocation ROCKET_FUEL_FLOWING_RL = ResourceLocation.fromNamespaceAndPath("lifeisbitter", "block/rocket_fuel_flow");
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "lifeisbitter");

    /**
     * Fog components are RGB values scaled into 0–1, for example 158f / 255f ≈ 0.62. Density and
     * viscosity of 1000 match water, and canConvertToSource(false) stops two adjacent sources from
     * creating a new source.
     */
    public static final DeferredHolder<FluidType, BaseFluidType> URINE_TYPE = FLUID_TYPES.register("urine", () -> new BaseFluidType(
            URINE_STILL_RL,
            URINE_FLOWING_RL,
            0xDAB79113,  // fluid tint
            new Vector3f(158f / 255f, 113f / 255f, 0f), // fog color multiplier
            FluidType.Properties.create()
                    .density(1000)
                    .viscosity(1000)
                    .supportsBoating(true)
                    .canHydrate(false)
                    .canExtinguish(true)
                    .canSwim(true)
                    .canDrown(true)
                    .sound(SoundAction.get("drink"), SoundEvents.HONEY_DRINK)
                    .canConvertToSource(false)
    ));

    /**
     * Density 3000 and viscosity 6000 are three and six times the urine values, so this fluid
     * flows more slowly. The fall distance modifier of 0.2 scales down fall distance for entities
     * in it, and unlike urine it does not extinguish burning entities.
     */
    public static final DeferredHolder<FluidType, BaseFluidType> ROCKET_FUEL_TYPE = FLUID_TYPES.register("rocket_fuel", () -> new BaseFluidType(
            ROCKET_FUEL_STILL_RL,
            ROCKET_FUEL_FLOWING_RL,
            0xFF6F00AF,  // fluid tint
            new Vector3f(111f / 255f, 0f, 175f / 255f), // fog color multiplier
            FluidType.Properties.create()
                    .density(3000)
                    .viscosity(6000)
                    .canHydrate(false)
                    .fallDistanceModifier(.2f)
                    .supportsBoating(true)
                    .canExtinguish(false)
                    .canSwim(true)
                    .canDrown(true)
                    .sound(SoundAction.get("drink"), SoundEvents.HONEY_DRINK)
                    .canConvertToSource(false)
    ));
}
