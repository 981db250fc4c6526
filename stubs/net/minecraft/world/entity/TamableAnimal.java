// Stand-in for Minecraft's net.minecraft.world.entity.TamableAnimal, not the real class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private static final EntityDataAccessor<Boolean> DATA_TAME = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_SITTING = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135035_);
    @Nullable
    private UUID ownerUUID;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TAME, false);
        this.f_19804_.m_135372_(DATA_SITTING, false);
    }

    public boolean m_21824_() {
        return this.f_19804_.m_135370_(DATA_TAME);
    }

    public void m_7105_(boolean tame) {
        this.f_19804_.m_135381_(DATA_TAME, tame);
    }

    public void m_21828_(Player player) {
        this.m_7105_(true);
        this.m_21816_(player.m_20148_());
    }

    @Override
    @Nullable
    public UUID m_21805_() {
        return this.ownerUUID;
    }

    public void m_21816_(@Nullable UUID owner) {
        this.ownerUUID = owner;
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity == this.m_269323_();
    }

    public boolean m_21827_() {
        return this.orderedToSit;
    }

    public void m_21839_(boolean orderedToSit) {
        this.orderedToSit = orderedToSit;
    }

    public boolean m_21825_() {
        return this.f_19804_.m_135370_(DATA_SITTING);
    }

    public void m_21837_(boolean sitting) {
        this.f_19804_.m_135381_(DATA_SITTING, sitting);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128379_("Sitting", this.orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            this.m_21816_(tag.m_128342_("Owner"));
            this.m_7105_(true);
        }
        this.orderedToSit = tag.m_128471_("Sitting");
        this.m_21837_(this.orderedToSit);
    }
}
