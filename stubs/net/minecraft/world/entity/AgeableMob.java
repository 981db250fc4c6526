// Stand-in for Minecraft's net.minecraft.world.entity.AgeableMob, not the real class.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class AgeableMob extends PathfinderMob {
    private static final EntityDataAccessor<Integer> DATA_AGE = SynchedEntityData.m_135353_(AgeableMob.class, EntityDataSerializers.f_135028_);

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_AGE, 0);
    }

    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob mate);

    public int m_146764_() {
        return this.f_19804_.m_135370_(DATA_AGE);
    }

    public void m_146762_(int age) {
        this.f_19804_.m_135381_(DATA_AGE, age);
    }

    @Override
    public boolean m_6162_() {
        return this.m_146764_() < 0;
    }

    @Override
    public void m_6863_(boolean baby) {
        this.m_146762_(baby ? -24000 : 0);
    }

    @Override
    protected void aiStep() {
        super.aiStep();
        if (this.m_6084_() && !this.m_9236_().f_46443_) {
            int age = this.m_146764_();
            if (age != 0) {
                this.m_146762_(age < 0 ? age + 1 : age - 1);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", this.m_146764_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.m_146762_(tag.m_128451_("Age"));
    }
}
