/*
 * Runs sexed breeding through a pairing lock and a pregnancy timer, plus a synced countdown that
 * subclasses use for timed actions. On each server tick it lets BreedingLockHelper count down the
 * cooldown and drop stale partners, then lowers the action counter and advances gestation. When
 * breeding completes, m_27563_ locks the pair, makes the female pregnant and finishes the pair;
 * the tick later calls giveBirth. Sex, pregnancy and gestation are saved; partner, cooldown and
 * action ticks are not.
 */
package net.jj.jjfarms.entity.custom;

import java.util.UUID;

import net.jj.jjfarms.entity.BreedingLockable;
import net.jj.jjfarms.util.BreedingLockHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A farm animal with a sex that breeds as the sheep does: a male and a female in love pair up through the
 * breeding lock, the mother carries the baby for 20000 ticks and then gives birth to one of her type.
 * It also holds the short timed action animation of the pig (shake) and the bull (anger).
 */
public abstract class PregnantAnimalEntity extends FarmAnimalEntity implements BreedingLockable {
    /**
     * At 20 ticks a second, the rate debugSetPregnancySeconds assumes, this is 1000 seconds.
     */
    public static final int GESTATION_TICKS = 20_000;

    private static final EntityDataAccessor<Boolean> FEMALE = SynchedEntityData.m_135353_(PregnantAnimalEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> PREGNANT = SynchedEntityData.m_135353_(PregnantAnimalEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced so that clients, where the tick returns early, still see isInAction for animation
     * controllers.
     */
    private static final EntityDataAccessor<Integer> ACTION_TICKS = SynchedEntityData.m_135353_(PregnantAnimalEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Ticks carried so far; set to 0 at conception and at birth.
     */
    private int gestation;
    /**
     * The partner lock and the cooldown live only in memory, so a reload clears both.
     */
    @Nullable
    private UUID breedingPartnerUUID;
    private int breedingCooldown;

    /** The sex is random; a kind of one sex sets it in its constructor. */
    protected PregnantAnimalEntity(EntityType<? extends PregnantAnimalEntity> type, Level level, int variantCount) {
        super(type, level, variantCount);
        // The synced default of true is replaced here by a coin flip, and a loaded tag overwrites
        // it again in m_7378_.
        this.setFemale(this.f_19796_.m_188499_());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(FEMALE, true);
        this.f_19804_.m_135372_(PREGNANT, false);
        this.f_19804_.m_135372_(ACTION_TICKS, 0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            return;
        }
        // Runs first each tick: it counts the breeding cooldown down and drops the partner once
        // love has ended.
        BreedingLockHelper.tick(this);
        if (this.isInAction()) {
            this.f_19804_.m_135381_(ACTION_TICKS, this.f_19804_.m_135370_(ACTION_TICKS) - 1);
        }
        // The pre-increment counts this tick, so birth comes on the 20000th tick of pregnancy.
        if (this.isPregnant() && ++this.gestation >= GESTATION_TICKS) {
            this.giveBirth();
        }
    }

    private void giveBirth() {
        // Pregnancy ends before the level check, so a non-server level or a null baby still clears
        // it, just without a birth.
        this.setPregnant(false);
        this.gestation = 0;
        if (!(this.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        AgeableMob baby = this.m_142606_(level, this);
        if (baby != null) {
            // A negative age makes the newborn a baby that grows up over 24000 ticks.
            baby.m_146762_(-24_000);
            baby.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
            level.m_7967_(baby);
        }
    }

    // A cow pairs with a bull (its subclass), any other kind with its own
    @Override
    public boolean m_7848_(Animal other) {
        // The class test lets a cow accept a bull, which is its subclass, but refuses a pig; both
        // animals must also be in love and free in the lock.
        return other instanceof PregnantAnimalEntity mate
                && mate != this
                && (this.getClass().isInstance(mate) || mate.getClass().isInstance(this))
                && this.isFemale() != mate.isFemale()
                && !this.isPregnant()
                && !mate.isPregnant()
                && this.m_27593_()
                && mate.m_27593_()
                && BreedingLockHelper.canPair(this, mate);
    }

    @Override
    public boolean m_5957_() {
        // Falling in love is barred during the cooldown and during pregnancy.
        return BreedingLockHelper.canEnterLove(this) && !this.isPregnant() && super.m_5957_();
    }

    // No instant baby: the mother becomes pregnant
    @Override
    public void m_27563_(ServerLevel level, Animal mate) {
        if (!(mate instanceof PregnantAnimalEntity other) || this.isFemale() == other.isFemale()) {
            return;
        }
        // Fails when either animal is cooling down or locked to a third animal, and leaves love
        // untouched.
        if (!BreedingLockHelper.tryLockPair(level, this, other)) {
            return;
        }
        PregnantAnimalEntity mother = this.isFemale() ? this : other;
        if (mother.isPregnant()) {
            // Releasing ends both animals' love and unlocks them without setting a cooldown.
            BreedingLockHelper.abortPair(this, other);
            return;
        }
        mother.setPregnant(true);
        mother.gestation = 0;
        BreedingLockHelper.finishPair(this, other);
    }

    /**
     * Puts an adult female at a given point of pregnancy: 600 seconds becomes 12000 ticks, leaving
     * 8000 to go; 1000 seconds or more gives birth at once; negative values clamp to 0.
     */
    public boolean debugSetPregnancySeconds(int seconds) {
        if (!this.isFemale() || this.m_6162_()) {
            return false;
        }
        this.setPregnant(true);
        this.gestation = Math.min(GESTATION_TICKS, Math.max(0, seconds * 20));
        if (this.gestation >= GESTATION_TICKS) {
            this.giveBirth();
        }
        return true;
    }

    public boolean isFemale() {
        return this.f_19804_.m_135370_(FEMALE);
    }

    protected void setFemale(boolean female) {
        this.f_19804_.m_135381_(FEMALE, female);
    }

    public boolean isPregnant() {
        return this.f_19804_.m_135370_(PREGNANT);
    }

    private void setPregnant(boolean pregnant) {
        this.f_19804_.m_135381_(PREGNANT, pregnant);
    }

    protected boolean isInAction() {
        return this.f_19804_.m_135370_(ACTION_TICKS) > 0;
    }

    protected void startAction(int ticks) {
        this.f_19804_.m_135381_(ACTION_TICKS, ticks);
    }

    @Override
    @Nullable
    public UUID jjfarms$getBreedingPartner() {
        return this.breedingPartnerUUID;
    }

    @Override
    public void jjfarms$setBreedingPartner(@Nullable UUID partner) {
        this.breedingPartnerUUID = partner;
    }

    @Override
    public int jjfarms$getBreedingCooldown() {
        return this.breedingCooldown;
    }

    @Override
    public void jjfarms$setBreedingCooldown(int ticks) {
        this.breedingCooldown = Math.max(0, ticks);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Female", this.isFemale());
        tag.m_128379_("Pregnant", this.isPregnant());
        tag.m_128405_("Gestation", this.gestation);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setFemale(tag.m_128471_("Female"));
        this.setPregnant(tag.m_128471_("Pregnant"));
        this.gestation = tag.m_128451_("Gestation");
    }
}
