/*
 * Liquid block for urine that stops skylight from passing straight down through it and plays the
 * bucket-fill sound when picked up with a bucket. Its other behaviour comes from LiquidBlock.
 */
package paladin.lifeisbitter.blocks.fluid;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;

public class UrineLiquidBlock extends LiquidBlock {

    public UrineLiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }

    @Override
    protected boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        // With false, skylight does not pass straight down through this fluid, so it can darken
        // the space beneath it.
        return false;
    }

    @Override
    public Optional<SoundEvent> getPickupSound() {
        // Always plays the bucket-fill sound when the fluid is scooped up.
        return Optional.of(SoundEvents.BUCKET_FILL);
    }
}
