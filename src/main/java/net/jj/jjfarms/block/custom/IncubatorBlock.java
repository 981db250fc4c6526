/*
 * Incubator block: ties the shared egg-holder behaviour to the INCUBATOR block entity type and
 * creates an IncubatorBlockEntity for each placed block.
 */
package net.jj.jjfarms.block.custom;

import net.jj.jjfarms.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IncubatorBlock extends EggHolderBlock {
    public IncubatorBlock(BlockBehaviour.Properties properties) {
        super(properties, ModBlockEntities.INCUBATOR);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new IncubatorBlockEntity(pos, state);
    }
}
