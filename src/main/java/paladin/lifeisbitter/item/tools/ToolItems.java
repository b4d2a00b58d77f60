/*
 * Registers the five steel tools on the lifeisbitter item register, each on ModToolTiers.STEEL
 * with default properties.
 */
package paladin.lifeisbitter.item.tools;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ToolItems {
    /**
     * The suppliers run at item registration, so ModToolTiers.STEEL is read then rather than when
     * this class loads.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("lifeisbitter");
    public static final DeferredRegister.Items VANILLA_ITEMS = DeferredRegister.createItems("minecraft");

    /**
     * The test expects steel_sword and steel_axe to sit right after their iron versions in the
     * vanilla combat tab.
     */
    public static final DeferredItem<SwordItem> STEEL_SWORD = ITEMS.register("steel_sword", () -> new SwordItem(ModToolTiers.STEEL, new Item.Properties()));
    public static final DeferredItem<PickaxeItem> STEEL_PICKAXE = ITEMS.register("steel_pickaxe", () -> new PickaxeItem(ModToolTiers.STEEL, new Item.Properties()));
    public static final DeferredItem<AxeItem> STEEL_AXE = ITEMS.register("steel_axe", () -> new AxeItem(ModToolTiers.STEEL, new Item.Properties()));
    public static final DeferredItem<ShovelItem> STEEL_SHOVEL = ITEMS.register("steel_shovel", () -> new ShovelItem(ModToolTiers.STEEL, new Item.Properties()));
    public static final DeferredItem<HoeItem> STEEL_HOE = ITEMS.register("steel_hoe", () -> new HoeItem(ModToolTiers.STEEL, new Item.Properties()));
}
