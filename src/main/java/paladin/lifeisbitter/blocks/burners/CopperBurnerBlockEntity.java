/*
 * Overrides Create's blaze burner fuel handling for the copper burner. Items are only ever taken
 * as normal fuel, and furnace burn times are halved. tryUpdateFuel decides whether to accept an
 * item and, unless simulating, stores the inherited activeFuel and remainingBurnTime before
 * refreshing the block's heat state. applyCreativeFuel clears that fuel and sets isCreative, after
 * which tryUpdateFuel refuses every item.
 */
package paladin.lifeisbitter.blocks.burners;

import com.simibubi.create.AllTags;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import paladin.lifeisbitter.blocks.ModBlocks;

public class CopperBurnerBlockEntity extends BlazeBurnerBlockEntity{
    public CopperBurnerBlockEntity( BlockPos pPos, BlockState pBlockState) {
        super(ModBlocks.COPPER_BURNER_ENTITY.get(), pPos, pBlockState);
    }

    @Override
    protected boolean tryUpdateFuel(ItemStack itemStack, boolean forceOverflow, boolean simulate) {
        if (isCreative)
            return false;

        FuelType newFuel = FuelType.NONE;
        int newBurnTime;

        // Special blaze fuel is refused outright, even when it also has a furnace burn time.
        if (AllTags.AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.matches(itemStack))
            return false;

        // furnace fuels burn only half as long in a copper burner
        newBurnTime = itemStack.getBurnTime(null) / 2;
        // A furnace burn time of 1600 yields 800 here, while a burn time of 1 halves to 0 and
        // falls through to the regular-fuel tag's fixed 800.
        if (newBurnTime > 0)
            newFuel = FuelType.NORMAL;

        else if (AllTags.AllItemTags.BLAZE_BURNER_FUEL_REGULAR.matches(itemStack)) {
            newBurnTime = 800;
            newFuel = FuelType.NORMAL;
        }

        if (newFuel == FuelType.NONE)
            return false;
        // newFuel can only be NORMAL by this point, so this refuses the item whenever a fuel
        // ranked above NORMAL is burning.
        if (newFuel.ordinal() < activeFuel.ordinal())
            return false;
        if (newFuel == activeFuel)
            if (remainingBurnTime <= 500) {
                newBurnTime += remainingBurnTime;
            } else
                // there is more fuel than a regular item provides
                if (forceOverflow && newFuel == FuelType.NORMAL) {
                    // Overflow caps the stored time at 10000: 9500 remaining plus 800 new gives
                    // 10000. At or above 10000 the item is accepted without adding time.
                    if (remainingBurnTime < 10000) {
                        newBurnTime = Math.min(remainingBurnTime + newBurnTime, 10000);
                    } else
                        newBurnTime = remainingBurnTime;
                } else
                // wait for it to run out before refueling
                    return false;

        if (simulate)
            return true;

        activeFuel = newFuel;
        remainingBurnTime = newBurnTime;

        BlazeBurnerBlock.HeatLevel prev = getHeatLevelFromBlock();
        playSound();
        updateBlockState();
        // The blaze sound plays only when the heat level in the block state actually changed.
        if (prev != getHeatLevelFromBlock())
            level.playSound(null, worldPosition, SoundEvents.BLAZE_AMBIENT, SoundSource.BLOCKS,
                    0.125f + level.random.nextFloat() * .125f, 1.15f - level.random.nextFloat() * .25f);

        return true;
    }
    @Override
    protected void applyCreativeFuel() {
        activeFuel = FuelType.NONE;
        remainingBurnTime = 0;
        isCreative = true;

        BlazeBurnerBlock.HeatLevel next = getHeatLevelFromBlock()
                .nextActiveLevel();
        if (level.isClientSide) {
            spawnParticleBurst(next.isAtLeast(BlazeBurnerBlock.HeatLevel.SEETHING));
            return;
        }

        playSound();
        // FADING is skipped, so creative fuel never leaves the block at that level.
        if (next == BlazeBurnerBlock.HeatLevel.FADING)
            next = next.nextActiveLevel();
        setBlockHeat(next);
    }

}
