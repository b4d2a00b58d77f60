/*
 * Holds the tall blast furnace's three slots, a four-value data array and a private burn counter.
 * The block's server ticker calls tick() to spend coke, move the flame and progress values and
 * finish ingots. createMenu hands this same container and data to TallBlastFurnaceMenu, and NBT
 * keeps the items, progress, burn time and flame.
 */
package paladin.lifeisbitter.blocks.processing;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import paladin.lifeisbitter.blocks.ModBlocks;
import paladin.lifeisbitter.item.AllBasicItems;
import paladin.lifeisbitter.screens.TallBlastFurnaceMenu;

// Smelts an iron ingot (slot 0) into a steel ingot (slot 2) with coke (slot 1) as the fuel.
public class TallBlastFurnaceBlockEntity extends BlockEntity implements MenuProvider {
    public static final Ingredient IRON_INGREDIENT = Ingredient.of(Items.IRON_INGOT);
    public static final Ingredient COKE_INGREDIENT = Ingredient.of(AllBasicItems.COKE.get());
    /**
     * Progress rises one step per burning tick, so an ingot takes 100 ticks and one coke (300
     * ticks) can finish three.
     */
    private static final int MAX_PROGRESS = 100;
    private static final int COKE_BURN_TIME = 300;

    private final SimpleContainer items = new SimpleContainer(3);
    // progress, maximum progress, flame intensity (0 to 14), whether the flame is falling
    private final SimpleContainerData data = new SimpleContainerData(4);
    private int burnTime;

    public TallBlastFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.TALL_BLAST_FURNACE_ENTITY.get(), pos, state);
        // The maximum is neither saved nor changed later, so each new or loaded entity gets it
        // here.
        data.set(1, MAX_PROGRESS);
    }

    // Coke is burnt only for an iron ingot that has room to become steel. While it burns the flame
    // rises and the iron smelts; when nothing burns the flame falls.
    public void tick() {
        ItemStack steel = items.getItem(2);
        boolean canSmelt = IRON_INGREDIENT.test(items.getItem(0)) && (steel.isEmpty() || steel.getCount() < steel.getMaxStackSize());
        // Coke is taken only once the last burn is spent and there is iron that can become steel,
        // so coke on its own stays in its slot.
        if (burnTime == 0 && canSmelt && COKE_INGREDIENT.test(items.getItem(1))) {
            items.removeItem(1, 1);
            burnTime = COKE_BURN_TIME;
        }
        // Read before the decrement, so one coke gives 300 burning ticks. Once lit it burns them
        // all, whether or not iron is left.
        boolean burning = burnTime > 0;
        burnTime = Math.max(burnTime - 1, 0);
        // Moves one step a tick toward 14 while burning and toward 0 otherwise. For example, 50
        // burning ticks from 0 give 14, and 10 idle ticks after that give 4.
        data.set(2, Math.max(0, Math.min(14, data.get(2) + (burning ? 1 : -1))));
        data.set(3, burning ? 0 : 1);
        // Any tick without both fuel and smeltable iron resets progress to 0, so an interrupted
        // ingot starts over.
        data.set(0, burning && canSmelt ? data.get(0) + 1 : 0);
        if (data.get(0) >= MAX_PROGRESS) {
            items.removeItem(0, 1);
            // The new stack holds the old count plus one, so an empty slot (count 0) gives one
            // steel. canSmelt already kept the old count below the stack limit.
            items.setItem(2, new ItemStack(AllBasicItems.STEEL_INGOT.get(), steel.getCount() + 1));
            data.set(0, 0);
        }
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        ContainerHelper.saveAllItems(tag, items.getItems(), registries);
        tag.putInt("progress", data.get(0));
        tag.putInt("burn_time", burnTime);
        tag.putInt("flame", data.get(2));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        ContainerHelper.loadAllItems(tag, items.getItems(), registries);
        data.set(0, tag.getInt("progress"));
        burnTime = tag.getInt("burn_time");
        data.set(2, tag.getInt("flame"));
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.lifeisbitter.tall_blast_furnace");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new TallBlastFurnaceMenu(containerId, inventory, items, data);
    }
}
