/*
 * Places the mod's items in creative-mode tabs in two ways: a dedicated tab registered through a
 * deferred register, and insertions into vanilla tabs as their contents are built. AddCreative
 * stores the incoming event in a static field, checks which tab is being built, and calls
 * PutAfter, which inserts one item directly after an anchor item in that tab. Within a tab, the
 * calls are chained so that each one anchors on the item placed by the call before it, and their
 * order sets the final layout.
 */
package paladin.lifeisbitter;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import paladin.lifeisbitter.item.AllBasicItems;
import paladin.lifeisbitter.item.armor.ArmorItems;
import paladin.lifeisbitter.item.tools.ToolItems;

public class CreativeTabs
{
    /**
     * This register must be attached to the mod event bus for MAIN_TAB to exist; the Lifeisbitter
     * constructor does that.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Lifeisbitter.MODID);

    /**
     * Holds the event from the latest AddCreative call so PutAfter need not take it as a
     * parameter; PutAfter is only valid after that assignment.
     */
    private static BuildCreativeModeTabContentsEvent event;

    public static final Supplier<CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TABS.register("main_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(AllBasicItems.POLISHED_DIAMOND.get()))
            .title(Component.translatable("creativetab.main_tab"))
            .displayItems((pParameters, pOutput) -> {
                pOutput.accept(ArmorItems.STEEL_HELMET.get());
                pOutput.accept(ArmorItems.STEEL_CHESTPLATE.get());
                pOutput.accept(ArmorItems.STEEL_LEGGINGS.get());
                pOutput.accept(ArmorItems.STEEL_BOOTS.get());

                pOutput.accept(ToolItems.STEEL_SWORD.get());
                pOutput.accept(ToolItems.STEEL_PICKAXE.get());
                pOutput.accept(ToolItems.STEEL_AXE.get());
                pOutput.accept(ToolItems.STEEL_SHOVEL.get());
                pOutput.accept(ToolItems.STEEL_HOE.get());

                pOutput.accept(AllBasicItems.STEEL_INGOT.get());
                pOutput.accept(AllBasicItems.STEEL_SHEET.get());
                pOutput.accept(AllBasicItems.STEEL_BLOCK_ITEM.get());

                pOutput.accept(AllBasicItems.POLISHED_DIAMOND.get());
                pOutput.accept(AllBasicItems.DIAMOND_DUST.get());
                pOutput.accept(AllBasicItems.DIAMONDSTEEL_SHEET.get());

                pOutput.accept(AllBasicItems.SULFUR_DUST.get());
                pOutput.accept(AllBasicItems.NITRE.get());
                pOutput.accept(AllBasicItems.LIMESTONE_DUST.get());
                pOutput.accept(AllBasicItems.SOLID_FUEL.get());

                pOutput.accept(AllBasicItems.URINE_BUCKET);
                pOutput.accept(AllBasicItems.ROCKET_FUEL_BUCKET);

                pOutput.accept(AllBasicItems.COPPER_BURNER_ITEM.get());
                pOutput.accept(AllBasicItems.USED_FILTER.get());
                pOutput.accept(AllBasicItems.COKE.get());

                pOutput.accept(AllBasicItems.INFESTED_PULP.get());
            }).build());

    public static void AddCreative(BuildCreativeModeTabContentsEvent event)
    {
        CreativeTabs.event = event;

        // Each tab gets its own event and the tab keys are distinct constants, so at most one of
        // these branches runs per call.
        if(event.getTabKey() == CreativeModeTabs.COMBAT)
        {
            // The helmet goes after vanilla iron boots, then each later armor piece anchors on the
            // one just placed, giving helmet, chestplate, leggings and boots in order.
            PutAfter(ArmorItems.STEEL_HELMET.get(), Items.IRON_BOOTS);
            PutAfter(ArmorItems.STEEL_CHESTPLATE.get(), ArmorItems.STEEL_HELMET.get());
            PutAfter(ArmorItems.STEEL_LEGGINGS.get(), ArmorItems.STEEL_CHESTPLATE.get());
            PutAfter(ArmorItems.STEEL_BOOTS.get(), ArmorItems.STEEL_LEGGINGS.get());

            // The steel axe is also inserted into the tools tab below, and the two placements are
            // independent of each other.
            PutAfter(ToolItems.STEEL_AXE, Items.IRON_AXE);
            PutAfter(ToolItems.STEEL_SWORD, Items.IRON_SWORD);
        }

        if(event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS)
        {
            PutAfter(AllBasicItems.STEEL_BLOCK_ITEM.get(), Items.IRON_BLOCK);
        }

        if(event.getTabKey() == CreativeModeTabs.INGREDIENTS)
        {
            PutAfter(AllBasicItems.POLISHED_DIAMOND, Items.DIAMOND);
            PutAfter(AllBasicItems.STEEL_INGOT, Items.IRON_INGOT);
            PutAfter(AllBasicItems.DIAMONDSTEEL_SHEET, AllBasicItems.STEEL_INGOT);

            PutAfter(AllBasicItems.SULFUR_DUST, Items.GUNPOWDER);
            PutAfter(AllBasicItems.NITRE, AllBasicItems.SULFUR_DUST);
            PutAfter(AllBasicItems.DIAMOND_DUST, AllBasicItems.NITRE);
            PutAfter(AllBasicItems.SOLID_FUEL, AllBasicItems.DIAMOND_DUST);

            PutAfter(AllBasicItems.COKE, Items.CHARCOAL);
        }

        if(event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES)
        {
            // The shovel anchors on the iron hoe and each following tool on the previous one, so
            // the tab reads iron hoe, steel shovel, pickaxe, axe, hoe; reordering these lines
            // changes which anchor already exists when each call runs.
            PutAfter(ToolItems.STEEL_SHOVEL, Items.IRON_HOE);
            PutAfter(ToolItems.STEEL_PICKAXE, ToolItems.STEEL_SHOVEL);
            PutAfter(ToolItems.STEEL_AXE, ToolItems.STEEL_PICKAXE);
            PutAfter(ToolItems.STEEL_HOE, ToolItems.STEEL_AXE);

            PutAfter(AllBasicItems.URINE_BUCKET, Items.MILK_BUCKET);
            PutAfter(AllBasicItems.ROCKET_FUEL_BUCKET, AllBasicItems.URINE_BUCKET);
        }
    }

    private static void PutAfter(ItemLike item, ItemLike putAfterItem)
    {
        // Both arguments become default ItemStacks of their item, and the new stack shows in both
        // the tab and the creative search tab.
        event.insertAfter(putAfterItem.asItem().getDefaultInstance(), item.asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }
}
