package net.jj.jjfarms.block.custom;

import java.util.ArrayList;
import java.util.List;

import net.jj.jjfarms.block.entity.ModBlockEntities;
import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.custom.ChickenEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class NestBlockEntity extends BlockEntity {
    public static final int MAX_EGGS = 4;
    public static final int HATCH_TICKS = 24_000;

    // Ticks each egg has spent in the nest
    private final List<Integer> eggs = new ArrayList<>();

    public NestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.NEST.get(), pos, state);
    }

    public boolean addEgg() {
        if (this.eggs.size() >= MAX_EGGS) {
            return false;
        }
        this.eggs.add(0);
        this.m_6596_();
        return true;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, NestBlockEntity nest) {
        if (nest.eggs.isEmpty() || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        nest.eggs.replaceAll(ticks -> ticks + 1);
        int before = nest.eggs.size();
        nest.eggs.removeIf(ticks -> ticks >= HATCH_TICKS);
        nest.hatch(serverLevel, before - nest.eggs.size());
        nest.m_6596_();
    }

    public int forceHatchForCommand(ServerLevel level) {
        int count = this.eggs.size();
        this.eggs.clear();
        this.hatch(level, count);
        this.m_6596_();
        return count;
    }

    private void hatch(ServerLevel level, int count) {
        for (int i = 0; i < count; i++) {
            ChickenEntity chick = ModEntities.CHICKEN.get().m_20615_(level);
            if (chick == null) {
                continue;
            }
            chick.m_7678_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 1.0, this.f_58858_.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
            chick.m_146762_(-24_000);
            level.m_7967_(chick);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (int ticks : this.eggs) {
            CompoundTag egg = new CompoundTag();
            egg.m_128405_("Ticks", ticks);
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
            this.eggs.add(list.m_128728_(i).m_128451_("Ticks"));
        }
    }
}
