/*
 * Defines two tool tiers with NeoForge's SimpleTier, both with 800 durability, a 2 attack damage
 * bonus and enchant value 17, and both repaired with the steel ingot.
 */
package paladin.lifeisbitter.item.tools;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.common.Tags;

import paladin.lifeisbitter.item.AllBasicItems;

public class ModToolTiers {
    //incorrect blocks for drops, durability, speed, attack damage bonus, enchant value, repair materials
    public static final Tier STEEL = new SimpleTier(Tags.Blocks.NEEDS_GOLD_TOOL,800, 7f, 2f,
            17, () -> Ingredient.of(AllBasicItems.STEEL_INGOT.get()));
    /**
     * Differs from STEEL only in mining speed, 5 instead of 7.
     */
    public static final Tier NEWIRON = new SimpleTier(Tags.Blocks.NEEDS_GOLD_TOOL,800, 5f, 2f,
            17, () -> Ingredient.of(AllBasicItems.STEEL_INGOT.get()));
}
