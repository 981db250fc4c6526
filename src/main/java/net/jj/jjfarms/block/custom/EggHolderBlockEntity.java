/*
 * Egg storage behind the nest and the incubator. addEgg appends a counter at 0. tick raises every
 * counter on each server tick and removes those that reach hatchTicks, and hatch spawns one chick
 * per removed egg at the block the subclass picks. The counters are saved to and restored from an
 * Eggs list of compounds.
 */
package net.jj.jjfarms.block.custom;

import java.util.ArrayList;
import java.util.List;

import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.custom.ChickenEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// Keeps up to 4 eggs, each with the ticks it has been kept warm, and hatches each into a baby chicken
public abstract class EggHolderBlockEntity extends BlockEntity {
    public static final int MAX_EGGS = 4;

    /**
     * One tick counter per egg. addEgg and loading never let it exceed MAX_EGGS.
     */
    protected final List<Integer> eggs = new ArrayList<>();
    protected final int hatchTicks;

    protected EggHolderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int hatchTicks) {
        super(type, pos, state);
        this.hatchTicks = hatchTicks;
    }

    public boolean addEgg() {
        if (this.eggs.size() >= MAX_EGGS) {
            return false;
        }
        this.eggs.add(0);
        this.m_6596_();
        return true;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, EggHolderBlockEntity holder) {
        if (holder.eggs.isEmpty() || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // Example with hatchTicks 24000: counters 23999 and 10 become 24000 and 11, the first is
        // removed, and hatch gets 1. hatch runs even with a count of 0, so the entity is marked
        // changed on every tick while it holds eggs.
        holder.eggs.replaceAll(ticks -> ticks + 1);
        int before = holder.eggs.size();
        holder.eggs.removeIf(ticks -> ticks >= holder.hatchTicks);
        holder.hatch(serverLevel, before - holder.eggs.size());
    }

    protected void hatch(ServerLevel level, int count) {
        for (int i = 0; i < count; i++) {
            ChickenEntity chick = ModEntities.CHICKEN.get().m_20615_(level);
            if (chick != null) {
                BlockPos at = this.getHatchPos(level);
                // Each chick stands at the centre of the chosen block, facing a random yaw from 0
                // to 360 degrees.
                chick.m_7678_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                chick.m_146762_(-24_000);
                level.m_7967_(chick);
            }
        }
        this.m_6596_();
    }

    protected abstract BlockPos getHatchPos(ServerLevel level);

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
        // Type 10 requests a list of compound tags. Entries past the fourth are dropped. Clearing
        // first stops a reload from adding to the eggs already held.
        ListTag list = tag.m_128437_("Eggs", 10);
        for (int i = 0; i < list.size() && i < MAX_EGGS; i++) {
            this.eggs.add(list.m_128728_(i).m_128451_("Ticks"));
        }
    }
}
