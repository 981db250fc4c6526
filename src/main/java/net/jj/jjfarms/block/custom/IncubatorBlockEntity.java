package net.jj.jjfarms.block.custom;

import java.util.ArrayList;
import java.util.List;

import net.jj.jjfarms.block.entity.ModBlockEntities;
import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.custom.ChickenEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class IncubatorBlockEntity extends BlockEntity {
    public static final int MAX_EGGS = 4;
    public static final int HATCH_TICKS = 12_000;
    private static final Direction[] SIDES = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};

    // Incubation progress of each egg, in ticks
    private final List<Integer> eggs = new ArrayList<>();

    public IncubatorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.INCUBATOR.get(), pos, state);
    }

    public boolean addEgg() {
        if (this.eggs.size() >= MAX_EGGS) {
            return false;
        }
        this.eggs.add(0);
        this.m_6596_();
        return true;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, IncubatorBlockEntity incubator) {
        if (incubator.eggs.isEmpty() || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        incubator.eggs.replaceAll(progress -> progress + 1);
        int before = incubator.eggs.size();
        incubator.eggs.removeIf(progress -> progress >= HATCH_TICKS);
        for (int i = incubator.eggs.size(); i < before; i++) {
            incubator.hatch(serverLevel);
        }
        incubator.m_6596_();
    }

    public int markAllEggsReadyForCommand() {
        this.eggs.replaceAll(progress -> HATCH_TICKS);
        this.m_6596_();
        return this.eggs.size();
    }

    private void hatch(ServerLevel level) {
        ChickenEntity chick = ModEntities.CHICKEN.get().m_20615_(level);
        if (chick == null) {
            return;
        }
        BlockPos spawnPos = this.f_58858_.m_121945_(SIDES[level.f_46441_.m_188503_(SIDES.length)]);
        chick.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        chick.m_146762_(-24_000);
        level.m_7967_(chick);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (int progress : this.eggs) {
            CompoundTag egg = new CompoundTag();
            egg.m_128405_("Progress", progress);
            list.add(egg);
        }
        tag.m_128365_("Eggs", list);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.eggs.clear();
        ListTag list = tag.m_128437_("Eggs", 10);
        for (int i = 0; i < list.size() && i < MAX_EGGS; i++) {
            this.eggs.add(list.m_128728_(i).m_128451_("Progress"));
        }
    }
}
