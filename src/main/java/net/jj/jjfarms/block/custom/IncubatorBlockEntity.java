/*
 * Incubator storage whose chicks appear on a random horizontal neighbour block, with a command
 * helper that finishes all held eggs at once.
 */
package net.jj.jjfarms.block.custom;

import net.jj.jjfarms.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

// Each egg hatches beside the incubator once its own progress reaches 12000 ticks
public class IncubatorBlockEntity extends EggHolderBlockEntity {
    private static final Direction[] SIDES = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};

    public IncubatorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.INCUBATOR.get(), pos, state, 12_000);
    }

    public int markAllEggsReadyForCommand() {
        // Each counter is set to hatchTicks, so the next tick raises it to 12001, past the limit,
        // and every egg hatches on that tick. The method returns the number of eggs affected.
        this.eggs.replaceAll(progress -> this.hatchTicks);
        this.m_6596_();
        return this.eggs.size();
    }

    @Override
    protected BlockPos getHatchPos(ServerLevel level) {
        return this.f_58858_.m_121945_(SIDES[level.f_46441_.m_188503_(SIDES.length)]);
    }
}
