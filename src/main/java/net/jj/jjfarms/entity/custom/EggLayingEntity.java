/*
 * Keeps a countdown that starts at a random value on creation. It ticks down only where f_46443_
 * is not set and m_6162_ is false. At zero it drops Items.f_42521_ and restarts, and it is saved
 * as EggLayTime.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** A bird that, as an adult, lays an egg every 6000 to 12000 ticks. */
public abstract class EggLayingEntity extends FarmAnimalEntity {
    private static final int MIN_EGG_TICKS = 6000;
    private static final int MAX_EGG_TICKS = 12000;

    private int eggTime;

    protected EggLayingEntity(EntityType<? extends EggLayingEntity> type, Level level, int variantCount) {
        super(type, level, variantCount);
        this.eggTime = this.nextEggTime();
    }

    private int nextEggTime() {
        // The bound is 6001, so the result runs from 6000 to 12000 inclusive.
        return MIN_EGG_TICKS + this.f_19796_.m_188503_(MAX_EGG_TICKS - MIN_EGG_TICKS + 1);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The decrement comes last in the condition, so it is skipped whenever an earlier test
        // fails. A counter at 1 drops to 0 and an egg is laid.
        if (!this.m_9236_().f_46443_ && !this.m_6162_() && --this.eggTime <= 0) {
            this.layEgg();
        }
    }

    public boolean debugLayInfertileEggNow() {
        if (this.m_6162_()) {
            return false;
        }
        this.layEgg();
        return true;
    }

    private void layEgg() {
        this.m_19998_(Items.f_42521_);
        this.eggTime = this.nextEggTime();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("EggLayTime", this.eggTime);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without EggLayTime keeps the random countdown set in the constructor.
        if (tag.m_128441_("EggLayTime")) {
            this.eggTime = tag.m_128451_("EggLayTime");
        }
    }
}
