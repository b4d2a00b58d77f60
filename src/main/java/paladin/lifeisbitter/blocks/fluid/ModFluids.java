/*
 * Registers the source and flowing fluids for urine and rocket fuel and the BaseFlowingFluid
 * properties that link each pair to its FluidType, liquid block and bucket. Each fluid and its
 * properties object refer to one another, which works only because the registration lambdas run
 * after static initialisation has finished.
 */
package paladin.lifeisbitter.blocks.fluid;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import paladin.lifeisbitter.blocks.ModBlocks;
import paladin.lifeisbitter.item.AllBasicItems;

public class ModFluids {

    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(Registries.FLUID, "lifeisbitter");

    /**
     * Names URINE_PROPERTIES with its class prefix because a simple-name reference to a field
     * declared further down is a compile error here; by the time the lambda runs, the field is
     * set.
     */
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> SOURCE_URINE = FLUIDS.register("urine", () -> new BaseFlowingFluid.Source(ModFluids.URINE_PROPERTIES));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> FLOWING_URINE = FLUIDS.register("flowing_urine", () -> new BaseFlowingFluid.Flowing(ModFluids.URINE_PROPERTIES));

    /**
     * slopeFindDistance 8 limits how far flowing fluid searches for a drop. levelDecreasePerBlock
     * 1 lowers the level by one per block, so the fluid spreads like water.
     */
    public static final BaseFlowingFluid.Properties URINE_PROPERTIES = new BaseFlowingFluid.Properties(
            ModFluidTypes.URINE_TYPE,
            SOURCE_URINE,
            FLOWING_URINE)
            .slopeFindDistance(8)
            .levelDecreasePerBlock(1)
            .block(ModBlocks.URINE_BLOCK)
            .bucket(AllBasicItems.URINE_BUCKET);

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> SOURCE_ROCKET_FUEL = FLUIDS.register("rocket_fuel", () -> new BaseFlowingFluid.Source(ModFluids.ROCKET_FUEL_PROPERTIES));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> FLOWING_ROCKET_FUEL = FLUIDS.register("flowing_rocket_fuel", () -> new BaseFlowingFluid.Flowing(ModFluids.ROCKET_FUEL_PROPERTIES));

    /**
     * Same spread settings as urine, tied to the rocket fuel type, block and bucket.
     */
    public static final BaseFlowingFluid.Properties ROCKET_FUEL_PROPERTIES = new BaseFlowingFluid.Properties(
            ModFluidTypes.ROCKET_FUEL_TYPE,
            SOURCE_ROCKET_FUEL,
            FLOWING_ROCKET_FUEL)
            .slopeFindDistance(8)
            .levelDecreasePerBlock(1)
            .block(ModBlocks.ROCKET_FUEL_BLOCK)
            .bucket(AllBasicItems.ROCKET_FUEL_BUCKET);
}
