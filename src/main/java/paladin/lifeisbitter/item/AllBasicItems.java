/*
 * Registers the mod's basic items on one deferred item register: plain items by name, plus block
 * items and buckets. Those suppliers fetch their block or fluid from ModBlocks and ModFluids only
 * when item registration runs, after blocks and fluids exist.
 */
package paladin.lifeisbitter.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import paladin.lifeisbitter.blocks.ModBlocks;
import paladin.lifeisbitter.blocks.fluid.ModFluids;

public class AllBasicItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("lifeisbitter");

    /**
     * The tall blast furnace's output, and the repair ingredient of the steel armour.
     */
    public static final DeferredItem<Item> STEEL_INGOT = ITEMS.registerSimpleItem("steel_ingot");
    public static final DeferredItem<Item> STEEL_SHEET = ITEMS.registerSimpleItem("steel_sheet");
    public static final DeferredItem<BlockItem> STEEL_BLOCK_ITEM = ITEMS.register("steel_block", () -> new BlockItem(ModBlocks.STEEL_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> POLISHED_DIAMOND = ITEMS.registerSimpleItem("polished_diamond");
    public static final DeferredItem<Item> DIAMOND_DUST = ITEMS.registerSimpleItem("diamond_dust");
    public static final DeferredItem<Item> DIAMONDSTEEL_SHEET = ITEMS.registerSimpleItem("diamondsteel_sheet");

    public static final DeferredItem<Item> SULFUR_DUST = ITEMS.registerSimpleItem("sulfur_dust");
    public static final DeferredItem<Item> NITRE = ITEMS.registerSimpleItem("nitre");
    public static final DeferredItem<Item> LIMESTONE_DUST = ITEMS.registerSimpleItem("limestone_dust");
    /**
     * Used by the firework rocket recipe, which the test accepts with cardboard and two of these.
     */
    public static final DeferredItem<Item> SOLID_FUEL = ITEMS.registerSimpleItem("solid_fuel");

    /**
     * Buckets stack to one and place the source fluid taken from ModFluids.
     */
    public static final DeferredItem<BucketItem> URINE_BUCKET = ITEMS.register("urine_bucket", () -> new BucketItem(ModFluids.SOURCE_URINE.get(), new Item.Properties().stacksTo(1)));
    public static final DeferredItem<BucketItem> ROCKET_FUEL_BUCKET = ITEMS.register("rocket_fuel_bucket", () -> new BucketItem(ModFluids.SOURCE_ROCKET_FUEL.get(), new Item.Properties().stacksTo(1)));

    /**
     * Places the copper burner block from ModBlocks.
     */
    public static final DeferredItem<BlockItem> COPPER_BURNER_ITEM = ITEMS.register("copper_burner", () -> new BlockItem(ModBlocks.COPPER_BURNER.get(), new Item.Properties()));
    public static final DeferredItem<Item> USED_FILTER = ITEMS.registerSimpleItem("used_filter");
    /**
     * The tall blast furnace's fuel: COKE_INGREDIENT matches it, and each one burns for 300 ticks.
     */
    public static final DeferredItem<Item> COKE = ITEMS.registerSimpleItem("coke");

    public static final DeferredItem<Item> INFESTED_PULP = ITEMS.registerSimpleItem("infested_pulp");
}
