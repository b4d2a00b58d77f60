/*
 * JUnit tests that load the mod once into a per-process game directory. They then drive its
 * blocks, menus, firework recipe, config and ponder scene through simplified game classes and
 * check the outcomes. JUnit gives each test a new instance, so level and player start fresh, while
 * the loaded mod, registries and tabs are shared by all tests. withConfig writes a server config
 * and reloads it for one check, then removes it and reloads again.
 */
package paladin.lifeisbitter;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllItems;
import java.nio.file.*;
import java.util.List;
import net.createmod.ponder.api.scene.*;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import org.junit.jupiter.api.*;

import paladin.lifeisbitter.blocks.ModBlocks;
import paladin.lifeisbitter.blocks.burners.CopperBurnerBlockEntity;
import paladin.lifeisbitter.blocks.fluid.ModFluidTypes;
import paladin.lifeisbitter.item.AllBasicItems;
import paladin.lifeisbitter.screens.*;

class LifeisbitterTest {
    static final Path GAME_DIR = Path.of("target", "run-" + ProcessHandle.current().pid());
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    static final BlockHitResult HIT = new BlockHitResult(null, Direction.UP, new BlockPos(0, 0, 0), false);
    final Level level = new Level(false);
    final Player player = new Player();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(GAME_DIR);
    }

    static void withConfig(String toml, Runnable check) throws Exception {
        Path file = GAME_DIR.resolve("serverconfig/lifeisbitter-server.toml");
        Files.writeString(file, toml);
        ModLoader.loadConfigs();
        try {
            check.run();
        } finally {
            Files.delete(file);
            ModLoader.loadConfigs();
        }
    }

    BlockState place(Block block) {
        level.setBlockAndUpdate(HIT.getBlockPos(), block.defaultBlockState());
        return block.defaultBlockState();
    }

    @Test
    void loadingRegistersTheModFillsTheTabsAndReadsTheConfig() throws Exception {
        assertTrue(CreativeTabs.MAIN_TAB.get().getDisplayItems().toString().startsWith("[1 lifeisbitter:steel_helmet, 1 lifeisbitter:steel_chestplate"));
        // The regex drops counts and namespaces, so "1 minecraft:iron_sword" becomes "iron_sword".
        assertEquals("[iron_sword, steel_sword, iron_axe, steel_axe, iron_boots, steel_helmet, steel_chestplate, steel_leggings, steel_boots]",
                BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("combat")).getDisplayItems().toString().replaceAll("1 \\w+:", ""));
        IClientFluidTypeExtensions urine = IClientFluidTypeExtensions.of(ModFluidTypes.URINE_TYPE.get());
        assertEquals(ModFluidTypes.URINE_STILL_RL, urine.getStillTexture());
        assertEquals(0xDAB79113, urine.getTintColor());
        withConfig("rocketFueledTrainTopSpeed = 80.0\n", () -> assertEquals(80f, Config.rocketFueledTrainTopSpeed));
    }

    TallBlastFurnaceMenu openFurnace() {
        // The block opens the menu only off the client, so level must be server-side for
        // player.containerMenu to be set.
        place(ModBlocks.TALL_BLAST_FURNACE.get()).useWithoutItem(level, player, HIT);
        return (TallBlastFurnaceMenu) player.containerMenu;
    }

    void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++)
            level.tickBlockEntities();
    }

    @Test
    @SuppressWarnings("unchecked")
    void furnaceSmeltsIronIntoSteelWithCoke() {
        TallBlastFurnaceMenu menu = openFurnace();
        player.getInventory().setItem(0, new ItemStack(Items.IRON_INGOT, 2));
        player.getInventory().setItem(1, AllBasicItems.COKE.toStack());
        // Menu slots 30 and 31 are hotbar slots 0 and 1, so these shift-clicks put both iron
        // ingots in slot 0 and the coke in slot 1.
        menu.quickMoveStack(player, 30);
        menu.quickMoveStack(player, 31);
        // The coke is lit on the first tick. After 50 burning ticks the flame is at its cap of 14,
        // and progress 50 gives a 13-pixel arrow.
        tick(50);
        GuiGraphics graphics = new GuiGraphics();
        var screen = ((MenuScreens.ScreenConstructor<TallBlastFurnaceMenu, ?>) MenuScreens.SCREENS.get(ModMenus.TALL_BLAST_FURNACE.get())).create(menu, null, null);
        screen.init(400, 300);
        screen.render(graphics, 0, 0, 0);
        assertTrue(menu.isCrafting());
        assertEquals(14, graphics.blits.get(1)[5], "fire");
        assertEquals(13, graphics.blits.get(3)[5], "arrow");
        // By tick 310 the ingots finished at ticks 100 and 200, the coke ran out after tick 300,
        // and 10 idle ticks took the flame from 14 down to 4.
        tick(260);
        assertEquals("2 lifeisbitter:steel_ingot", menu.slots.get(2).getItem().toString());
        assertTrue(menu.isMoltenMetalRegressing());
        assertEquals(4, menu.getFlameIntensity());
        // Saves the furnace, places and opens it again, loads the save into the block entity there
        // and reads the steel through the new menu.
        var saved = level.getBlockEntity(HIT.getBlockPos()).saveWithoutMetadata(null);
        openFurnace();
        level.getBlockEntity(HIT.getBlockPos()).loadWithComponents(saved, null);
        assertEquals("2 lifeisbitter:steel_ingot", ((TallBlastFurnaceMenu) player.containerMenu).slots.get(2).getItem().toString(), "loaded");
    }

    @Test
    void furnaceBurnsNoCokeWithoutIron() {
        TallBlastFurnaceMenu menu = openFurnace();
        menu.slots.get(1).set(AllBasicItems.COKE.toStack());
        // Without iron canSmelt is false, so the coke stays and the flame does not rise.
        tick(1);
        assertEquals(1, menu.slots.get(1).getItem().getCount());
        assertEquals(0, menu.getFlameIntensity());
    }

    InteractionResult use(BlockState state, Item item) {
        // Each call hands over two items, so a count of one afterwards shows that one was spent.
        player.setItemInHand(HAND, new ItemStack(item, 2));
        return state.useItemOn(player.getItemInHand(HAND), level, player, HAND, HIT);
    }

    @Test
    void copperBurnerBurnsFurnaceFuelForHalfItsTime() {
        BlockState state = place(ModBlocks.COPPER_BURNER.get());
        CopperBurnerBlockEntity burner = (CopperBurnerBlockEntity) level.getBlockEntity(HIT.getBlockPos());
        assertEquals(InteractionResult.CONSUME, use(state, Items.COAL));
        assertEquals(1, player.getItemInHand(HAND).getCount());
        // Coal is accepted for 800 ticks, half of its 1600-tick burn time in a vanilla furnace.
        assertEquals(800, burner.getRemainingBurnTime());
        assertEquals("KINDLED", burner.getHeatLevelFromBlock().name());
        // The messages name why each use fails; 800 ticks remain when the second coal is refused.
        assertEquals(InteractionResult.FAIL, use(state, Items.COAL), "more than 500 ticks left");
        assertEquals(InteractionResult.FAIL, use(state, AllItems.BLAZE_CAKE.get()), "special fuel");
        assertEquals(InteractionResult.FAIL, use(state, Items.DIRT), "no fuel");
        // use() hands out a fresh pair on each call, so two means the dirt was not consumed.
        assertEquals(2, player.getItemInHand(HAND).getCount());
    }

    static CraftingInput grid(Object... items) {
        // Items become single stacks and ItemStacks pass through as they are, so a star carrying
        // explosion data can be given.
        return CraftingInput.of(3, 3, List.of(items).stream().map(item -> item instanceof Item i ? new ItemStack(i) : (ItemStack) item).toList());
    }

    static boolean crafts(Object... items) {
        return new FireworkRocketRecipe().matches(grid(items), null);
    }

    @Test
    void rocketsAreCraftedFromCardboardAndFuel() throws Exception {
        Item cardboard = AllItems.CARDBOARD.get(), fuel = AllBasicItems.SOLID_FUEL.get(), gunpowder = Items.GUNPOWDER;
        ItemStack star = new ItemStack(Items.FIREWORK_STAR);
        star.set(FIREWORK_EXPLOSION, new FireworkExplosion(FireworkExplosion.Shape.STAR));
        // Two solid fuel give three rockets with flight 2 and no explosions. Gunpowder and a star
        // give flight 1, carrying the star's explosion.
        ItemStack rockets = new FireworkRocketRecipe().assemble(grid(cardboard, fuel, fuel), null);
        assertTrue(crafts(cardboard, fuel, fuel) && crafts(cardboard, gunpowder, star));
        assertEquals(3, rockets.getCount());
        assertEquals(new Fireworks(2, List.of()), rockets.get(FIREWORKS));
        assertEquals(new Fireworks(1, List.of(star.get(FIREWORK_EXPLOSION))), new FireworkRocketRecipe().assemble(grid(cardboard, gunpowder, star), null).get(FIREWORKS));
        assertFalse(crafts(cardboard, gunpowder), "gunpowder needs a star");
        assertFalse(crafts(cardboard, cardboard, fuel), "second cardboard");
        // Gunpowder and solid fuel count together as fuel: a fourth gunpowder is refused, and so
        // are six fuel items in all.
        assertFalse(crafts(cardboard, gunpowder, gunpowder, gunpowder, gunpowder, star), "fourth gunpowder");
        assertFalse(crafts(cardboard, gunpowder, gunpowder, gunpowder, fuel, fuel, fuel, star), "six fuel items");
        assertFalse(crafts(cardboard, fuel, Items.DIRT), "stray item");
        // Each flag is tried on its own. Without the solid-fuel requirement plain gunpowder works,
        // and with the always flag set even gunpowder with a star is refused.
        withConfig("requireSolidFuelForRocket = false\n", () -> assertTrue(crafts(cardboard, gunpowder)));
        withConfig("requireSolidFuelForRocketAlways = true\n", () -> assertFalse(crafts(cardboard, gunpowder, star)));
    }

    @Test
    void urineStoryboardShowsThePigAndTheDeployer() {
        SceneBuilder scene = new SceneBuilder(level);
        // Runs the registered urine storyboard on a fresh SceneBuilder and checks its title, the
        // pig at (2.5, 1, 2.5) and two of its steps.
        PonderIndex.getSceneAccess().storyBoards.get(AllBasicItems.URINE_BUCKET.getId()).get("urine").accept(scene, new SceneBuildingUtil());
        assertEquals("title urine Getting Urine", scene.instructions.get(0));
        assertEquals(new Vec3(2.5, 1, 2.5), scene.entities.get(0).position());
        assertTrue(scene.instructions.containsAll(List.of("text You can get urine by using bucket on pigs", "moveDeployer BlockPos(x=4, y=1, z=2) -1.0 25")));
    }
}
