/*
 * Menu for the tall blast furnace. The server builds it around the furnace's own container and
 * data; the client builds it through the two-argument constructor with fresh ones that the
 * server's sync fills. It places three filtered furnace slots before the 36 player slots, reads
 * the data array for the screen and routes shift-clicks between the two groups.
 */
package paladin.lifeisbitter.screens;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import paladin.lifeisbitter.blocks.processing.TallBlastFurnaceBlockEntity;

public class TallBlastFurnaceMenu extends AbstractContainerMenu {
    private final Container container;
    private final ContainerData data;

    public TallBlastFurnaceMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(3), new SimpleContainerData(4));
    }

    public TallBlastFurnaceMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(ModMenus.TALL_BLAST_FURNACE.get(), containerId);
        this.container = container;
        this.data = data;
        addSlot(new FurnaceSlot(container, 0, 44, 32, TallBlastFurnaceBlockEntity.IRON_INGREDIENT));
        addSlot(new FurnaceSlot(container, 1, 80, 78, TallBlastFurnaceBlockEntity.COKE_INGREDIENT));
        // Ingredient.of() accepts no item, so the output slot can only be emptied.
        addSlot(new FurnaceSlot(container, 2, 116, 32, Ingredient.of()));
        for (int slot = 0; slot < 36; ++slot)
            addSlot(new Slot(inventory, (slot + 9) % 36, 8 + slot % 9 * 18, slot < 27 ? 114 + slot / 9 * 18 : 172));
        addDataSlots(data);
    }

    public boolean isCrafting() {
        return data.get(0) > 0;
    }

    // the arrow is 26 pixels tall; the maximum is 0 until the client has the furnace's data
    public int getScaledProgress() {
        int maxProgress = data.get(1);
        // For example, progress 50 of 100 gives 50 * 26 / 100 = 13 pixels.
        return maxProgress == 0 ? 0 : data.get(0) * 26 / maxProgress;
    }

    public int getFlameIntensity() {
        return data.get(2);
    }

    public boolean isMoltenMetalRegressing() {
        return data.get(3) != 0;
    }

    // furnace stacks go to the inventory, inventory stacks to the furnace slot that takes them
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        // Furnace stacks fill player slots from the end, hotbar first. Player stacks go to
        // whichever furnace slot's mayPlace accepts them.
        if (!(index < 3 ? moveItemStackTo(stack, 3, slots.size(), true) : moveItemStackTo(stack, 0, 3, false)))
            return ItemStack.EMPTY;
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    private static class FurnaceSlot extends Slot {
        private final Ingredient allowed;

        FurnaceSlot(Container container, int slot, int x, int y, Ingredient allowed) {
            super(container, slot, x, y);
            this.allowed = allowed;
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return allowed.test(stack);
        }
    }
}
