/*
 * Registers the mod's blocks and block entity types under the "lifeisbitter" namespace through
 * deferred registers, so each lambda runs only when the registry builds that entry, not when this
 * class loads. Each block entity type's builder calls get() on its block holder, so that block
 * must already exist when the type is built. The two liquid blocks take their source fluid from
 * ModFluids, whose fluid properties point back at these block holders, so the two classes refer to
 * each other only through lazily resolved holders.
 */
package paladin.lifeisbitter.blocks;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import paladin.lifeisbitter.blocks.burners.CopperBurnerBlock;
import paladin.lifeisbitter.blocks.burners.CopperBurnerBlockEntity;
import paladin.lifeisbitter.blocks.fluid.ModFluids;
import paladin.lifeisbitter.blocks.fluid.RocketFuelLiquidBlock;
import paladin.lifeisbitter.blocks.fluid.UrineLiquidBlock;
import paladin.lifeisbitter.blocks.processing.TallBlastFurnaceBlock;
import paladin.lifeisbitter.blocks.processing.TallBlastFurnaceBlockEntity;

public class ModBlocks {
    /**
     * Holds every block below; entries are created only when this register fires during registry
     * setup.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("lifeisbitter");

    /**
     * Separate register for block entity types, whose builders need the already-built blocks.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "lifeisbitter");


    /**
     * Copies every iron block property, then sets the destroy time from the iron block's default
     * destroy time.
     */
    public static final DeferredBlock<Block> STEEL_BLOCK = BLOCKS.register("steel_block", () -> new Block(
            BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .destroyTime(Blocks.IRON_BLOCK.defaultDestroyTime())
    ));

    /**
     * Takes its properties from Create's blaze burner, looked up with get() inside the supplier so
     * Create's block is resolved only when this block is built.
     */
    public static final DeferredBlock<Block> COPPER_BURNER = BLOCKS.register("copper_burner", () -> new CopperBurnerBlock(
            BlockBehaviour.Properties.ofFullCopy(AllBlocks.BLAZE_BURNER.get())
                    .destroyTime(AllBlocks.BLAZE_BURNER.get().defaultDestroyTime())
    ));
    /**
     * Binds the block entity to the copper burner block alone; build(null) passes no data-fixer
     * type.
     */
    public static final Supplier<BlockEntityType<CopperBurnerBlockEntity>> COPPER_BURNER_ENTITY = BLOCK_ENTITIES.register(
            "copper_burner",
            () -> BlockEntityType.Builder.of(
                    CopperBurnerBlockEntity::new,
                    COPPER_BURNER.get()
            ).build(null)
    );

    /**
     * Iron block properties with noOcclusion, so faces of neighbouring blocks are not culled
     * against this block.
     */
    public static final DeferredBlock<Block> TALL_BLAST_FURNACE = BLOCKS.register("tall_blast_furnace", () -> new TallBlastFurnaceBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .noOcclusion()
    ));
    public static final Supplier<BlockEntityType<TallBlastFurnaceBlockEntity>> TALL_BLAST_FURNACE_ENTITY = BLOCK_ENTITIES.register(
            "tall_blast_furnace",
            () -> BlockEntityType.Builder.of(
                    TallBlastFurnaceBlockEntity::new,
                    TALL_BLAST_FURNACE.get()
            ).build(null));



    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, "lifeisbitter");


    /**
     * Liquid block settings: replaceable lets placed blocks overwrite it, noCollission lets
     * entities pass through, pistons destroy it, it drops nothing and makes no sound.
     */
    public static final DeferredBlock<LiquidBlock> URINE_BLOCK = BLOCKS.register("urine", () -> new UrineLiquidBlock(
            ModFluids.SOURCE_URINE.get(),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
                    .replaceable()
                    .noCollission()
                    .strength(100f)
                    .pushReaction(PushReaction.DESTROY)
                    .noLootTable()
                    .liquid()
                    .sound(SoundType.EMPTY)
    ));

    /**
     * Uses the same settings as the urine block, with the rocket fuel source fluid.
     */
    public static final DeferredBlock<LiquidBlock> ROCKET_FUEL_BLOCK = BLOCKS.register("rocket_fuel", () -> new RocketFuelLiquidBlock(
            ModFluids.SOURCE_ROCKET_FUEL.get(),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
                    .replaceable()
                    .noCollission()
                    .strength(100f)
                    .pushReaction(PushReaction.DESTROY)
                    .noLootTable()
                    .liquid()
                    .sound(SoundType.EMPTY)
    ));
}
