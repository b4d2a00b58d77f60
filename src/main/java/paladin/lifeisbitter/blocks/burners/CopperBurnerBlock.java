/*
 * Reuses Create's blaze burner block and changes only the block entity type it reports, which is
 * the copper burner entity registered in ModBlocks. Everything else is inherited.
 */
package paladin.lifeisbitter.blocks.burners;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;

import paladin.lifeisbitter.blocks.ModBlocks;

public class CopperBurnerBlock extends BlazeBurnerBlock {
    public CopperBurnerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends BlazeBurnerBlockEntity> getBlockEntityType() {
        return ModBlocks.COPPER_BURNER_ENTITY.get();
    }
}
