/*
 * Block for the tall blast furnace. Each placed block gets a TallBlastFurnaceBlockEntity, which
 * the returned ticker advances once per server tick, and using the block opens that entity's menu.
 */
package paladin.lifeisbitter.blocks.processing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class TallBlastFurnaceBlock extends Block implements EntityBlock {
    public TallBlastFurnaceBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TallBlastFurnaceBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Null on the client, so all smelting runs on the server and the screen learns of it only
        // through the menu's synced data.
        return level.isClientSide ? null : (tickLevel, pos, tickState, furnace) -> ((TallBlastFurnaceBlockEntity) furnace).tick();
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server, and only the server
        // opens the menu.
        if (!level.isClientSide)
            player.openMenu((TallBlastFurnaceBlockEntity) level.getBlockEntity(pos));
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
