/*
 * Models a tamable, animated sheep with three wool variants, two sexes, owner commands, a
 * day–night sleep cycle and its own pregnancy-and-birth cycle. Each server tick advances several
 * small state machines: sitting, night sleep, eating, pregnancy and birth. Their states live in
 * synched entity data so the animation predicates can read them, and isLocked combines them so
 * that SheepLockedGoal freezes movement while any of them is active. Taking damage starts either a
 * flee or a charge, and SheepChargeGoal turns a charge into one ram. Wild adults group into flocks
 * of at most six around a root leader, and lambs follow their mother by UUID. Breeding goes
 * through BreedingLockHelper and love mode, but lambs only appear from spawnLamb at the end of a
 * birth.
 */
package net.jj.jjfarms.entity.custom;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.jj.jjfarms.entity.BreedingLockable;
import net.jj.jjfarms.entity.HappyAnimal;
import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.ai.FoodBlockGoal;
import net.jj.jjfarms.item.ModItems;
import net.jj.jjfarms.sound.ModSounds;
import net.jj.jjfarms.util.AnimalAnimationControllers;
import net.jj.jjfarms.util.BreedingLockHelper;
import net.jj.jjfarms.util.HappinessHelper;
import net.jj.jjfarms.util.ModSpawnEggHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Fills GeoEntity with the instance cache and three animation controllers, BreedingLockable with
 * the partner UUID and cooldown fields, and HappyAnimal with the synched HAPPINESS value.
 */
public class SheepEntity extends TamableAnimal implements GeoEntity, BreedingLockable, HappyAnimal {
    /**
     * Variant ids run from 0 to 2; setVariant clamps any other int to KARAKUL..SUFFOLK, so 7
     * becomes SUFFOLK and -1 becomes KARAKUL.
     */
    public static final int VARIANT_KARAKUL = 0;
    public static final int VARIANT_MERINA = 1;
    public static final int VARIANT_SUFFOLK = 2;
    public static final int VARIANT_COUNT = 3;

    // Owner command modes
    private static final int MODE_FOLLOW = 0;
    /**
     * The values must stay 0, 1 and 2 because cycleCommandMode steps with (mode + 1) % 3 and
     * setCommandMode clamps to FOLLOW..SIT; new and newly tamed sheep start in WANDER.
     */
    private static final int MODE_WANDER = 1;
    private static final int MODE_SIT = 2;
    // Sit animation states
    private static final int SIT_STANDING = 0;
    /**
     * The sit cycle runs STANDING to DOWN for DOWN_TICKS, then REST, then UP for UP_TICKS, then
     * STANDING; every value other than STANDING makes isLocked true.
     */
    private static final int SIT_DOWN = 1;
    private static final int SIT_REST = 2;
    private static final int SIT_UP = 3;
    // Night sleep cycle states
    private static final int NIGHT_AWAKE = 0;
    /**
     * At night AWAKE goes to DOWN, FALL_SLEEP and then SLEEP; by day DOWN, FALL_SLEEP and SLEEP
     * jump to WAKE_UP, then UP, then AWAKE. Every value other than AWAKE counts as night-locked.
     */
    private static final int NIGHT_DOWN = 1;
    private static final int NIGHT_FALL_SLEEP = 2;
    private static final int NIGHT_SLEEP = 3;
    private static final int NIGHT_WAKE_UP = 4;
    private static final int NIGHT_UP = 5;

    /**
     * Lengths in server ticks for the one-shot transition clips; the timers that use them count
     * down once per tick. tickBirth also reuses UP_TICKS to start standing up 15 ticks before a
     * birth ends.
     */
    private static final int DOWN_TICKS = 15;
    private static final int UP_TICKS = 15;
    private static final int FALL_SLEEP_TICKS = 10;
    private static final int WAKE_UP_TICKS = 10;
    private static final String MAIN_CONTROLLER = "main_controller";
    /**
     * A graze keeps EATING true for 36 ticks, and a ram keeps ATTACKING true for 16 ticks so the
     * attack clip can play.
     */
    private static final int EAT_TICKS = 36;
    private static final int ATTACK_TICKS = 16;
    /**
     * A pregnancy lasts 20,000 ticks; the belly shows from tick 10,000, and from tick 18,000 the
     * ewe lies down for the last 2,000 ticks (100 seconds at the 20 ticks per second used by
     * getPregnancySecondsRemaining).
     */
    private static final int GESTATION_TICKS = 20_000;
    private static final int BIG_BELLY_TICKS = 10_000;
    private static final int FINAL_GESTATION_REST_TICKS = 18_000;
    /**
     * Counts the leader together with its followers, as getFlockSize does.
     */
    private static final int MAX_FLOCK_SIZE = 6;
    /**
     * A birth lasts 75 ticks, and the lamb appears once 25 of them have passed, when birthTimer
     * reaches 50.
     */
    private static final int BIRTH_TICKS = 75;
    private static final int BIRTH_SPAWN_TICK = 25;

    /**
     * Either ingredient in hand makes mobInteract start a meal; only the taming ingredient tames,
     * and only the breeding one is food for love mode and temptation.
     */
    private static final Ingredient TAMING_ITEMS = Ingredient.m_43929_(Blocks.f_50335_.m_5456_());
    private static final Ingredient BREEDING_ITEMS = Ingredient.m_43929_(Items.f_42405_);

    /**
     * Synched flags and numbers that the animation predicates and other code read on both sides;
     * m_8097_ gives each one its starting value.
     */
    private static final EntityDataAccessor<Boolean> FEMALE = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> EATING = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> SHEARED = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> PREGNANT = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> BIG_BELLY = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> BIRTHING = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> VIOLENT_RUNNING = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Set once the lamb of the current birth has been spawned, so spawnLamb runs only once and
     * mainPredicate switches from the DOWN clip to REST.
     */
    private static final EntityDataAccessor<Boolean> BIRTHED = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> COMMAND_MODE = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> SIT_STATE = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> NIGHT_STATE = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> GESTATION = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Always written through setHappiness, which clamps it with HappinessHelper.
     */
    private static final EntityDataAccessor<Integer> HAPPINESS = SynchedEntityData.m_135353_(SheepEntity.class, EntityDataSerializers.f_135028_);

    /**
     * The thenLoop clips repeat until another is chosen, and the thenPlay clips play once; the
     * strings must match the keys in the animation file.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("animation.run");
    private static final RawAnimation VIOLENT_RUN = RawAnimation.begin().thenLoop("animation.violent_run");
    private static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.swim");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("animation.attack");
    private static final RawAnimation EAT = RawAnimation.begin().thenPlay("animation.eat");
    private static final RawAnimation DOWN = RawAnimation.begin().thenPlay("animation.down");
    private static final RawAnimation REST = RawAnimation.begin().thenLoop("animation.rest");
    private static final RawAnimation UP = RawAnimation.begin().thenPlay("animation.up");
    private static final RawAnimation FALL_SLEEP = RawAnimation.begin().thenPlay("animation.fall_sleep");
    private static final RawAnimation SLEEP = RawAnimation.begin().thenLoop("animation.sleep");
    private static final RawAnimation WAKE_UP = RawAnimation.begin().thenPlay("animation.wake_up");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Counts down the DOWN or UP transition; when it reaches zero, tickSit moves the sit state on.
     */
    private int sitTimer;
    private int nightTimer;
    /**
     * Counts rest ticks before an automatic stand-up, and only while the sheep is in REST; zero
     * means it stays down until other code stands it up.
     */
    private int randomSitTimer;
    /**
     * The server-side meal countdown; tickEat copies it into EATING every tick.
     */
    private int eatTimer;
    private int attackTimer;
    /**
     * The charge budget set to 180 by startCharge; only SheepChargeGoal spends it, and the charge
     * ends when it runs out.
     */
    private int chargeTicks;
    /**
     * Spaces out the dust particles to one burst every 3 ticks during a charge.
     */
    private int chargeDustCooldown;
    /**
     * Flee time left, set to 100 by startHurtPanic and spent by SheepPanicGoal.
     */
    private int hurtPanicTicks;
    /**
     * Opens an 80-tick window in which a lamb may not start or stay in night sleep, so it can keep
     * up with its mother.
     */
    private int babyMotherFollowWakeTicks;
    /**
     * Throttles the area search for the mother to one search every 20–39 ticks.
     */
    private int motherLookupCooldown;
    private boolean isHurtPanicking;
    /**
     * Distance covered during the current charge, capped at 18 blocks; ram turns it into extra
     * damage and knockback.
     */
    private double chargeDistance;
    /**
     * The position on the previous charge tick, which SheepChargeGoal needs to add up
     * chargeDistance; null between charges.
     */
    @Nullable
    private Vec3 lastChargePosition;
    /**
     * Counts down from BIRTH_TICKS only while BIRTHING is set.
     */
    private int birthTimer;
    /**
     * Makes sure the final lie-down of a pregnancy is started only once and not again on every
     * tick after 18,000.
     */
    private boolean finalGestationRestStarted;
    /**
     * The father's variant, stored at conception so the lamb can take either parent's variant.
     */
    private int fatherVariant = VARIANT_MERINA;
    /**
     * Set only on lambs made by spawnLamb; cleared for good when a search fails to find the
     * mother.
     */
    @Nullable
    private UUID motherUUID;
    /**
     * Skips the area search while the same mother stays valid and within 20 blocks.
     */
    @Nullable
    private SheepEntity cachedMother;
    /**
     * Stored here but read and written only through BreedingLockHelper by way of the jjfarms$
     * accessors.
     */
    @Nullable
    private UUID breedingPartnerUUID;
    private int breedingCooldown;
    /**
     * A sheep whose leader UUID is its own or null counts as a root leader; a non-natural spawn
     * starts with null.
     */
    @Nullable
    private UUID flockLeaderUUID;

    public SheepEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Sets five attribute base values on top of the builder from the TamableAnimal base.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return TamableAnimal.m_21183_()
                .m_22268_(Attributes.f_22276_, 12.0)
                .m_22268_(Attributes.f_22279_, 0.24)
                .m_22268_(Attributes.f_22281_, 2.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22277_, 28.0);
    }

    /**
     * Uses the shared Animal spawn check unchanged.
     */
    public static boolean checkSheepSpawnRules(EntityType<SheepEntity> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return Animal.m_218104_(type, level, reason, pos, random);
    }

    /**
     * Gives every synched accessor its starting value: female, Merina, wandering, standing, awake,
     * not pregnant and fully happy. m_6518_ and m_7378_ later overwrite sex, variant and the saved
     * states.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(FEMALE, true);
        this.f_19804_.m_135372_(EATING, false);
        this.f_19804_.m_135372_(SHEARED, false);
        this.f_19804_.m_135372_(PREGNANT, false);
        this.f_19804_.m_135372_(BIG_BELLY, false);
        this.f_19804_.m_135372_(BIRTHING, false);
        this.f_19804_.m_135372_(VIOLENT_RUNNING, false);
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(BIRTHED, false);
        this.f_19804_.m_135372_(VARIANT, VARIANT_MERINA);
        this.f_19804_.m_135372_(COMMAND_MODE, MODE_WANDER);
        this.f_19804_.m_135372_(SIT_STATE, SIT_STANDING);
        this.f_19804_.m_135372_(NIGHT_STATE, NIGHT_AWAKE);
        this.f_19804_.m_135372_(GESTATION, 0);
        this.f_19804_.m_135372_(HAPPINESS, HappinessHelper.MAX_HAPPINESS);
    }

    /**
     * A lower number wins. SheepLockedGoal at 1 claims MOVE, JUMP and LOOK, so no lower-priority
     * movement goal can run while the sheep is locked. A charge at 2 beats fleeing at 3, and the
     * lamb's mother-follow at 4 beats the owner, the flock and temptation. The feeder and breeding
     * goals share priority 7.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SheepLockedGoal());
        this.f_21345_.m_25352_(2, new SheepChargeGoal());
        this.f_21345_.m_25352_(3, new SheepPanicGoal(1.45));
        this.f_21345_.m_25352_(4, new LambFollowMotherGoal());
        this.f_21345_.m_25352_(5, new SheepFollowOwnerGoal());
        this.f_21345_.m_25352_(6, new SheepFlockGoal());
        this.f_21345_.m_25352_(7, new FoodBlockGoal<>(this, FoodBlockGoal.FoodType.WHEAT_FEEDER, 1.0, 10));
        this.f_21345_.m_25352_(7, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new SheepTemptGoal());
        this.f_21345_.m_25352_(9, new WaterAvoidingRandomStrollGoal(this, 0.9));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(11, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything below runs only on the server side; clients just render the synched states.
        if (this.m_9236_().f_46443_) {
            return;
        }

        // The breeding lock and happiness helpers run before the state machines, so a pair lock or
        // a happiness change made this tick is already seen by them.
        BreedingLockHelper.tick(this);
        HappinessHelper.tick(this, this);

        if (this.babyMotherFollowWakeTicks > 0) {
            this.babyMotherFollowWakeTicks--;
        }

        // Sit runs before night, so a sheep that finishes standing up this tick can begin lying
        // down for the night in the same tick; pregnancy runs after both and can force a sit-down
        // over them.
        this.tickSit();
        this.tickNight();
        this.tickEat();
        this.tickPregnancy();
        this.prepareBabyForDistantMother();

        if (this.attackTimer > 0) {
            this.attackTimer--;
        }
        // Recomputed every tick from the timer, so the attack clip stops the tick after
        // attackTimer reaches zero.
        this.f_19804_.m_135381_(ATTACKING, this.attackTimer > 0);

        // About one tick in 900, an idle unsheared sheep standing on grass starts a graze; sheared
        // sheep only eat through the feeder or from a player's hand, which is where tickEat can
        // regrow the wool.
        if (!this.isHurtPanicking && !this.isSheared() && this.f_19796_.m_188503_(900) == 0 && this.isOnGrass()) {
            this.startEating();
        }
    }

    /**
     * Moves the sit state machine along and sometimes starts a random rest. Example:
     * startSitDown(100) gives 15 ticks in DOWN, 100 in REST and 15 in UP before the sheep stands
     * again.
     */
    private void tickSit() {
        // The pre-decrement means a timer of 1 finishes the transition this tick, while a timer
        // already at 0 does nothing.
        if (this.sitTimer > 0 && --this.sitTimer == 0) {
            if (this.getSitState() == SIT_DOWN) {
                this.setSitState(SIT_REST);
            } else if (this.getSitState() == SIT_UP) {
                this.setSitState(SIT_STANDING);
            }
        }

        // The countdown only runs while in REST and not in MODE_SIT, so the DOWN ticks are not
        // taken from the rest time, and an owner's sit order never stands the sheep up by itself.
        if (this.getCommandMode() != MODE_SIT && this.randomSitTimer > 0 && this.getSitState() == SIT_REST && --this.randomSitTimer == 0) {
            this.startSitUp();
        }

        // Only calm, non-pregnant adults sit at random, about once in 1800 ticks, resting for 80
        // to 219 ticks.
        if (!this.isHurtPanicking && !this.isPregnant() && !this.m_6162_() && this.getSitState() == SIT_STANDING && this.f_19796_.m_188503_(1800) == 0) {
            this.startSitDown(80 + this.f_19796_.m_188503_(140));
        }
    }

    /**
     * Counts the meal down and keeps the synched flag in step with the server timer.
     */
    private void tickEat() {
        // Finishing a meal on grass regrows the wool
        if (this.eatTimer > 0 && --this.eatTimer == 0 && this.isSheared() && this.isOnGrass()) {
            this.setSheared(false);
        }
        // startEating sets the flag at once, and this line clears it on the tick eatTimer reaches
        // zero; standForAction only zeroes the timer, so the flag drops here one tick later.
        this.f_19804_.m_135381_(EATING, this.eatTimer > 0);
    }

    /**
     * Looks at the block just below the sheep's position and accepts any one of three block types.
     */
    private boolean isOnGrass() {
        BlockState feet = this.m_9236_().m_8055_(this.m_20183_().m_7495_());
        return feet.m_60713_(Blocks.f_50440_) || feet.m_60713_(Blocks.f_50493_) || feet.m_60713_(Blocks.f_50599_);
    }

    /**
     * Returns false while the sheep is locked or already eating, which tells mobInteract not to
     * use up the held item; on success it stops the current path so the sheep stays in place for
     * 36 ticks.
     */
    private boolean startEating() {
        if (this.isLocked() || Boolean.TRUE.equals(this.f_19804_.m_135370_(EATING)) || this.eatTimer > 0) {
            return false;
        }

        this.eatTimer = EAT_TICKS;
        this.f_19804_.m_135381_(EATING, true);
        this.m_21573_().m_26573_();
        // The true result lets callers know a fresh meal has begun.
        return true;
    }

    /**
     * Only tamed sheep take part in the happiness system; wild ones return false here.
     */
    @Override
    public boolean usesHappiness() {
        return this.m_21824_();
    }

    @Override
    public int getHappiness() {
        return this.f_19804_.m_135370_(HAPPINESS);
    }

    @Override
    public void setHappiness(int happiness) {
        this.f_19804_.m_135381_(HAPPINESS, HappinessHelper.clamp(happiness));
    }

    /**
     * Lambs, locked, charging and fleeing sheep never use a feeder; the rest depend on
     * wantsFoodHappiness.
     */
    @Override
    public boolean canUseWheatFeeder() {
        return !this.m_6162_()
                && !this.isLocked()
                && !this.isViolentRunning()
                && !this.isHurtPanicking()
                && this.wantsFoodHappiness();
    }

    /**
     * Clears sitting and sleep first, because startEating refuses while isLocked is true; then the
     * sheep faces a point 0.35 above the base of the food block's center.
     */
    @Override
    public void startFoodBlockEating(BlockPos foodPos) {
        this.standForAction();
        this.m_21573_().m_26573_();
        this.m_21563_().m_24950_(foodPos.m_123341_() + 0.5, foodPos.m_123342_() + 0.35, foodPos.m_123343_() + 0.5, 30.0F, this.m_8132_());
        this.startEating();
    }

    /**
     * True while birthing, in the final lie-down of a pregnancy, in any sit state other than
     * STANDING, or in any night state other than AWAKE. Eating and charging do not count.
     */
    private boolean isLocked() {
        return this.isBirthing() || this.isInFinalGestationRest() || this.getSitState() != SIT_STANDING || this.isNightLocked();
    }

    /**
     * A restTicks of 0 means no automatic stand-up, which is how owner sits, the final lie-down
     * and births keep the sheep down.
     */
    private void startSitDown(int restTicks) {
        this.m_21573_().m_26573_();
        this.setSitState(SIT_DOWN);
        this.sitTimer = DOWN_TICKS;
        this.randomSitTimer = restTicks;
    }

    /**
     * A standing sheep is left as it is, so calling this twice is harmless; it always cancels any
     * rest countdown still running.
     */
    private void startSitUp() {
        this.randomSitTimer = 0;
        if (this.getSitState() != SIT_STANDING) {
            this.setSitState(SIT_UP);
            this.sitTimer = UP_TICKS;
        }
    }

    /**
     * Snaps the sheep upright with no stand-up clip, and clears the tamable sit order along with
     * every sit, night and meal timer. For a lamb it also opens the 80-tick wake window.
     */
    private void standForAction() {
        this.keepBabyAwakeForMotherFollow();
        this.m_21839_(false);
        this.setSitState(SIT_STANDING);
        this.setNightState(NIGHT_AWAKE);
        this.nightTimer = 0;
        this.sitTimer = 0;
        this.randomSitTimer = 0;
        this.eatTimer = 0;
    }

    /**
     * Lets a lamb that is grazing, sleeping, sitting or ordered to sit get up when its mother is
     * more than 3 blocks away (squared distance 9), so LambFollowMotherGoal is no longer held back
     * by the lock.
     */
    private void prepareBabyForDistantMother() {
        if (!this.m_6162_()) {
            return;
        }

        SheepEntity mother = this.findNearbyMother();
        boolean blocked = this.f_19804_.m_135370_(EATING)
                || this.isNightLocked()
                || this.getSitState() == SIT_DOWN
                || this.getSitState() == SIT_REST
                || this.m_21827_();
        // Nothing happens unless the lamb is blocked by one of those states, its mother was found,
        // and she is beyond 3 blocks.
        if (!blocked || mother == null || this.m_20280_(mother) <= 9.0) {
            return;
        }
        this.eatTimer = 0;
        this.keepBabyAwakeForMotherFollow();
        this.setNightState(NIGHT_AWAKE);
        this.nightTimer = 0;
        // A lamb already in SIT_UP is left to finish; from DOWN or REST it starts standing up,
        // which stays locked for 15 more ticks.
        if (this.getSitState() != SIT_STANDING && this.getSitState() != SIT_UP) {
            this.startSitUp();
        }
    }

    /**
     * Gives the mother of a lamb, or null. A still-valid cached mother comes back at once;
     * otherwise it searches a box grown by 20 blocks at most once every 20–39 ticks and returns
     * null while waiting. If a search finds no living adult female with the stored UUID, the
     * reference is dropped for good.
     */
    @Nullable
    private SheepEntity findNearbyMother() {
        if (!this.m_6162_() || this.motherUUID == null) {
            return null;
        }
        if (this.cachedMother != null) {
            if (this.isCachedMotherValid(this.cachedMother)) {
                return this.cachedMother;
            }
            this.cachedMother = null;
        }
        if (this.motherLookupCooldown > 0) {
            this.motherLookupCooldown--;
            return null;
        }

        // The cooldown is reset before the search, so a failed search cannot repeat on the next
        // tick.
        this.motherLookupCooldown = 20 + this.f_19796_.m_188503_(20);
        AABB area = this.m_20191_().m_82400_(20.0);
        SheepEntity mother = this.m_9236_().m_6443_(SheepEntity.class, area, sheep ->
                        sheep.m_6084_()
                                && !sheep.m_213877_()
                                && !sheep.m_6162_()
                                && sheep.isFemale()
                                && sheep.m_20148_().equals(this.motherUUID))
                .stream()
                .findFirst()
                .orElse(null);
        this.cachedMother = mother;
        // Not finding the mother in range clears motherUUID, so the lamb never looks for her
        // again.
        if (mother == null && this.motherUUID != null) {
            this.clearMotherReference();
        }
        return mother;
    }

    /**
     * Runs the same checks as the search filter, and also requires her to be within 20 blocks,
     * which is 400 as a squared distance.
     */
    private boolean isCachedMotherValid(SheepEntity mother) {
        return mother.m_6084_()
                && !mother.m_213877_()
                && !mother.m_6162_()
                && mother.isFemale()
                && this.motherUUID != null
                && mother.m_20148_().equals(this.motherUUID)
                && this.m_20280_(mother) <= 20.0 * 20.0;
    }

    /**
     * Lets the follow-owner and tempt goals give way while the lamb's mother can be found.
     */
    private boolean hasValidMother() {
        return this.m_6162_() && this.findNearbyMother() != null;
    }

    /**
     * Also closes the wake window, so an orphaned lamb may sleep again right away.
     */
    private void clearMotherReference() {
        this.motherUUID = null;
        this.cachedMother = null;
        this.motherLookupCooldown = 0;
        this.releaseBabyMotherFollowWake();
    }

    private void tickNight() {
        // Any of these conditions wakes the sheep at once with no wake-up clip and holds the night
        // cycle still. A lamb inside its follow window counts, so it cannot fall asleep while
        // chasing its mother.
        if (this.isBirthing() || this.isInFinalGestationRest() || this.isHurtPanicking() || this.isViolentRunning() || this.m_5448_() != null
                || this.isBabyFollowingMotherAwake()) {
            if (this.isNightLocked()) {
                this.setNightState(NIGHT_AWAKE);
                this.nightTimer = 0;
            }
            return;
        }

        // At night only an awake sheep that is standing starts lying down, so a sitting or resting
        // sheep keeps its sit state and sleeps later, after it stands.
        if (this.m_9236_().m_46462_()) {
            if (this.getNightState() == NIGHT_AWAKE && this.getSitState() == SIT_STANDING) {
                this.m_21573_().m_26573_();
                this.setNightState(NIGHT_DOWN);
                this.nightTimer = DOWN_TICKS;
            }
        } else if (this.getNightState() == NIGHT_DOWN || this.getNightState() == NIGHT_FALL_SLEEP || this.getNightState() == NIGHT_SLEEP) {
            // When day comes during any lying or sleeping phase, the wake-up starts, even partway
            // through a transition.
            this.setNightState(NIGHT_WAKE_UP);
            this.nightTimer = WAKE_UP_TICKS;
        }

        // AWAKE and SLEEP have no timer, so SLEEP lasts until the day branch above replaces it.
        if (this.getNightState() == NIGHT_AWAKE || this.getNightState() == NIGHT_SLEEP || this.nightTimer <= 0) {
            return;
        }

        // Example at dusk: DOWN for 15 ticks, FALL_SLEEP for 10, then SLEEP; in the morning
        // WAKE_UP for 10 and UP for 15, then AWAKE.
        if (--this.nightTimer > 0) {
            return;
        }

        if (this.getNightState() == NIGHT_DOWN) {
            this.setNightState(NIGHT_FALL_SLEEP);
            this.nightTimer = FALL_SLEEP_TICKS;
        } else if (this.getNightState() == NIGHT_FALL_SLEEP) {
            this.setNightState(NIGHT_SLEEP);
        } else if (this.getNightState() == NIGHT_WAKE_UP) {
            this.setNightState(NIGHT_UP);
            this.nightTimer = UP_TICKS;
        } else if (this.getNightState() == NIGHT_UP) {
            this.setNightState(NIGHT_AWAKE);
        }
    }

    private boolean isBabyFollowingMotherAwake() {
        return this.m_6162_() && this.babyMotherFollowWakeTicks > 0;
    }

    private void keepBabyAwakeForMotherFollow() {
        if (this.m_6162_()) {
            this.babyMotherFollowWakeTicks = 80;
        }
    }

    private void releaseBabyMotherFollowWake() {
        this.babyMotherFollowWakeTicks = 0;
    }

    /**
     * Checks actions in a fixed order: a spyglass in any hand passes, shears shear, a sneaking
     * owner cycles the command mode, and only the taming or breeding ingredient goes on to
     * feeding. Everything else goes to the base interaction.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (isHoldingSpyglass(player, stack)) {
            return InteractionResult.PASS;
        }
        // Lambs and sheep that are already sheared refuse shears, so the base interaction never
        // sees them.
        if (stack.m_150930_(Items.f_42574_) && !this.m_6162_() && !this.isSheared()) {
            if (!this.m_9236_().f_46443_) {
                this.shear(player, stack);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        if (this.m_21830_(player) && player.m_6144_()) {
            if (!this.m_9236_().f_46443_) {
                this.cycleCommandMode(player);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        if (!TAMING_ITEMS.test(stack) && !BREEDING_ITEMS.test(stack)) {
            return super.m_6071_(player, hand);
        }

        boolean tamingItem = TAMING_ITEMS.test(stack);
        boolean breedingItem = BREEDING_ITEMS.test(stack);
        // Checks the synched flag too, so the client also reports success without doing anything
        // while the sheep is eating.
        if (Boolean.TRUE.equals(this.f_19804_.m_135370_(EATING)) || this.eatTimer > 0) {
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        if (!this.m_9236_().f_46443_) {
            // No item is used up when startEating refuses, for example while the sheep is sitting
            // or asleep.
            if (!this.startEating()) {
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            // Players with the instant-build ability keep their item.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            // A taming item tames a wild sheep for this player at full happiness in wander mode,
            // or heals a tame one by 3 and adds 4 happiness. A breeding item puts an adult with no
            // age cooldown into love mode when m_5957_ allows it. In every other case a tame sheep
            // just gains 4 happiness.
            if (tamingItem && !this.m_21824_()) {
                this.m_21828_(player);
                this.setHappiness(HappinessHelper.MAX_HAPPINESS);
                this.setCommandMode(MODE_WANDER);
                this.m_9236_().m_7605_(this, (byte) 7);
            } else if (tamingItem && this.m_21824_()) {
                this.m_5634_(3.0F);
                this.addHappiness(4);
            } else if (breedingItem && this.m_146764_() == 0 && this.m_5957_()) {
                this.m_27595_(player);
            } else if (this.m_21824_()) {
                this.addHappiness(4);
            }
        }
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    /**
     * Drops 1 to 3 wool items of the sheep's variant and uses up one point of durability from the
     * shears, with the break callback showing the held hand.
     */
    private void shear(Player player, ItemStack shears) {
        this.setSheared(true);
        this.m_5496_(SoundEvents.f_12344_, 1.0F, 1.0F);
        int count = 1 + this.f_19796_.m_188503_(3);
        for (int i = 0; i < count; i++) {
            this.m_19983_(this.getWoolItem());
        }
        shears.m_41622_(1, player, breaker -> breaker.m_21190_(player.m_7655_()));
    }

    /**
     * Merina and any other variant value fall to the default wool item.
     */
    private ItemStack getWoolItem() {
        return new ItemStack(switch (this.getVariant()) {
            case VARIANT_KARAKUL -> Items.f_41935_;
            case VARIANT_SUFFOLK -> Items.f_41938_;
            default -> Items.f_41870_;
        });
    }

    private void cycleCommandMode(Player player) {
        // FOLLOW(0) goes to WANDER(1), then to SIT(2), then back to FOLLOW.
        int next = (this.getCommandMode() + 1) % 3;
        this.setCommandMode(next);
        // Sitting uses startSitDown(0), so the sheep stays down until the mode changes; any other
        // mode clears the sit order and starts standing up.
        if (next == MODE_SIT) {
            this.m_21839_(true);
            this.startSitDown(0);
        } else {
            this.m_21839_(false);
            this.startSitUp();
        }
        String key = switch (next) {
            case MODE_FOLLOW -> "message.jjfarms.command.sheep_following";
            case MODE_SIT -> "message.jjfarms.command.entity_sitting";
            default -> "message.jjfarms.command.entity_wandering";
        };
        // Shows a translated status line that names the sheep and the new mode.
        player.m_5661_(Component.m_237110_(key, Component.m_237115_("entity.jjfarms.sheep")), true);
    }

    /**
     * Checked in either hand as well as in the hand used, so a player looking through a spyglass
     * never feeds, shears or commands the sheep.
     */
    private static boolean isHoldingSpyglass(Player player, ItemStack stack) {
        return stack.m_150930_(Items.f_151059_)
                || player.m_21205_().m_150930_(Items.f_151059_)
                || player.m_21206_().m_150930_(Items.f_151059_);
    }

    /**
     * Chooses how the sheep reacts after it is hurt on the server. Lambs, and sheep that were busy
     * or asleep, always flee. A weapon-holding player, a non-player source or an instant-build
     * player also makes it flee. An unarmed player who is not the owner gets charged, along with
     * the flock. An unarmed owner makes the sheep stand only.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Both values are read before the base damage call and standForAction, because those calls
        // can change the sit, night and eating states.
        boolean wasBusy = this.isLocked() || Boolean.TRUE.equals(this.f_19804_.m_135370_(EATING)) || this.isViolentRunning();
        boolean wasNightLocked = this.isNightLocked();
        boolean hurt = super.m_6469_(source, amount);
        // Rejected damage and client calls return without any reaction.
        if (!hurt || this.m_9236_().f_46443_) {
            return hurt;
        }

        this.standForAction();
        this.f_19804_.m_135381_(EATING, false);
        if (this.m_6162_() || wasBusy || wasNightLocked) {
            this.startHurtPanic();
            return true;
        }
        // Unarmed non-owners get charged, armed players scare the sheep away
        if (source.m_7639_() instanceof Player player && !player.m_150110_().f_35937_) {
            if (this.playerHasWeapon(player)) {
                this.startHurtPanic();
            } else if (!this.m_21830_(player)) {
                this.startCharge(player);
                this.alertFlock(player);
            }
        } else {
            this.startHurtPanic();
        }
        return true;
    }

    /**
     * Any sword, axe or trident in either hand counts, whatever the item's other stats.
     */
    private boolean playerHasWeapon(Player player) {
        return player.m_21205_().m_41720_() instanceof SwordItem
                || player.m_21205_().m_41720_() instanceof AxeItem
                || player.m_21205_().m_41720_() instanceof TridentItem
                || player.m_21206_().m_41720_() instanceof SwordItem
                || player.m_21206_().m_41720_() instanceof AxeItem
                || player.m_21206_().m_41720_() instanceof TridentItem;
    }

    /**
     * Cancels any charge and clears the target, then gives 100 ticks of fleeing that
     * SheepPanicGoal spends.
     */
    private void startHurtPanic() {
        this.standForAction();
        this.clearViolentRun();
        this.isHurtPanicking = true;
        this.hurtPanicTicks = 100;
        this.m_21573_().m_26573_();
    }

    private void alertFlock(Player player) {
        // Only wild adults of the same variant within 14 blocks join in; tamed sheep and lambs
        // stay out. Each one is stood up at once, even from sleep or sitting.
        List<SheepEntity> flock = this.m_9236_().m_6443_(SheepEntity.class, this.m_20191_().m_82400_(14.0), sheep ->
                sheep != this && !sheep.m_6162_() && !sheep.m_21824_() && sheep.getVariant() == this.getVariant());
        for (SheepEntity sheep : flock) {
            sheep.standForAction();
            sheep.startCharge(player);
        }
    }

    /**
     * Stops any fleeing so the panic goal cannot run, sets the target, and starts measuring
     * distance from the current position.
     */
    private void startCharge(Player target) {
        this.isHurtPanicking = false;
        this.hurtPanicTicks = 0;
        this.m_6710_(target);
        this.setViolentRunning(true);
        this.chargeTicks = 180;
        this.chargeDistance = 0.0;
        this.lastChargePosition = this.m_20182_();
        this.chargeDustCooldown = 0;
    }

    private void spawnChargeDust() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Sends 10 block-dust particles at the feet, spread 0.55 across and 0.10 up, with speed
        // 0.03.
        serverLevel.m_8767_(
                new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50493_.m_49966_()),
                this.m_20185_(),
                this.m_20186_() + 0.1,
                this.m_20189_(),
                10,
                0.55,
                0.10,
                0.55,
                0.03
        );
    }

    /**
     * Hits the target once and then ends the charge, so each charge lands at most one ram.
     */
    private void ram(LivingEntity target) {
        this.attackTimer = ATTACK_TICKS;
        // Longer charges hit harder and push further
        float distanceBonus = Mth.m_14036_((float) this.chargeDistance / 8.0F, 0.0F, 2.25F);
        float damage = 2.5F + distanceBonus * 2.0F;
        // Knockback and the 70-tick effect are only applied when the damage is accepted; the sound
        // and the end of the charge happen either way.
        if (target.m_6469_(this.m_269291_().m_269333_(this), damage)) {
            Vec3 push = target.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(1.3 + distanceBonus);
            target.m_5997_(push.f_82479_, 0.28 + distanceBonus * 0.08, push.f_82481_);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 0));
        }
        this.m_5496_(SoundEvents.f_12343_, 1.0F, 0.72F);
        this.clearViolentRun();
    }

    /**
     * While BIRTHING is set, only the birth timeline runs. Otherwise a pregnant ewe gains one tick
     * of gestation, capped at 20,000, and the belly flag, the final lie-down and the birth each
     * begin at their thresholds.
     */
    private void tickPregnancy() {
        if (this.isBirthing()) {
            this.tickBirth();
            return;
        }
        if (!this.isPregnant()) {
            return;
        }

        int gestation = Math.min(GESTATION_TICKS, this.getGestationTicks() + 1);
        this.setGestationTicks(gestation);
        this.f_19804_.m_135381_(BIG_BELLY, gestation >= BIG_BELLY_TICKS);
        // The flag keeps this from calling startSitDown again on each of the last 2,000 ticks.
        if (gestation >= FINAL_GESTATION_REST_TICKS && !this.finalGestationRestStarted) {
            this.finalGestationRestStarted = true;
            this.startSitDown(0);
        }
        // Reaching 20,000 starts the birth, and the BIRTHING check above stops it from starting
        // again on later ticks.
        if (gestation >= GESTATION_TICKS) {
            this.startBirth();
        }
    }

    /**
     * Only a non-pregnant adult female that is not giving birth can conceive; in any other case
     * the call does nothing.
     */
    private void startPregnancy(SheepEntity father) {
        if (!this.isFemale() || this.isPregnant() || this.isBirthing() || this.m_6162_()) {
            return;
        }
        this.fatherVariant = father.getVariant();
        this.setPregnant(true);
        this.setGestationTicks(0);
        this.f_19804_.m_135381_(BIG_BELLY, false);
        this.finalGestationRestStarted = false;
    }

    /**
     * Lies the ewe down with no automatic stand-up and resets BIRTHED for the new birth.
     */
    private void startBirth() {
        this.clearViolentRun();
        this.m_21573_().m_26573_();
        this.startSitDown(0);
        this.f_19804_.m_135381_(BIRTHING, true);
        this.birthTimer = BIRTH_TICKS;
        this.f_19804_.m_135381_(BIRTHED, false);
    }

    /**
     * Counts the birth down from 75 ticks. At 50 left, the lamb spawns and the ewe jumps straight
     * to REST. At 15 left, standing up begins, and tickSit runs that UP clip alongside. At 0, the
     * pregnancy is cleared and the ewe stands.
     */
    private void tickBirth() {
        if (this.birthTimer > 0) {
            this.birthTimer--;
        }
        int elapsed = BIRTH_TICKS - this.birthTimer;
        // BIRTHED stays set until the next startBirth, so only one lamb is made per birth.
        if (!this.f_19804_.m_135370_(BIRTHED) && elapsed >= BIRTH_SPAWN_TICK) {
            this.spawnLamb();
            this.f_19804_.m_135381_(BIRTHED, true);
            this.setSitState(SIT_REST);
        }
        if (this.birthTimer == UP_TICKS) {
            this.startSitUp();
        }
        // Setting STANDING here cuts off anything left of the UP transition that tickSit was
        // running.
        if (this.birthTimer <= 0) {
            this.setPregnant(false);
            this.setGestationTicks(0);
            this.f_19804_.m_135381_(BIG_BELLY, false);
            this.f_19804_.m_135381_(BIRTHING, false);
            this.finalGestationRestStarted = false;
            this.setSitState(SIT_STANDING);
        }
    }

    /**
     * Lambs are only made on a server level; a null from the entity factory means nothing spawns.
     */
    private void spawnLamb() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        SheepEntity lamb = ModEntities.SHEEP.get().m_20615_(serverLevel);
        if (lamb != null) {
            // A negative age of -24,000 makes the new sheep a baby that grows up as the age counts
            // toward zero.
            lamb.m_146762_(-24_000);
            lamb.setFemale(this.f_19796_.m_188499_());
            // Sex is a coin flip, and the variant is the mother's or the stored father's with
            // equal chance.
            lamb.setVariant(this.f_19796_.m_188499_() ? this.getVariant() : this.fatherVariant);
            lamb.motherUUID = this.m_20148_();
            // Places the lamb within half a block of the mother on each horizontal axis, facing
            // her direction.
            lamb.m_7678_(this.m_20185_() + (this.f_19796_.m_188500_() - 0.5), this.m_20186_(), this.m_20189_() + (this.f_19796_.m_188500_() - 0.5), this.m_146908_(), 0.0F);
            serverLevel.m_7967_(lamb);
        }
    }

    @Override
    public boolean m_7848_(Animal other) {
        // Both sheep must be of opposite sexes, neither pregnant nor giving birth, both happy
        // enough, and able to pair under the breeding lock; the base check still applies as well.
        return other instanceof SheepEntity sheep
                && this.isFemale() != sheep.isFemale()
                && !this.isPregnant()
                && !sheep.isPregnant()
                && !this.isBirthing()
                && !sheep.isBirthing()
                && this.hasEnoughHappinessForProduction()
                && sheep.hasEnoughHappinessForProduction()
                && BreedingLockHelper.canPair(this, sheep)
                && super.m_7848_(other);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return BREEDING_ITEMS.test(stack);
    }

    /**
     * Love mode is refused to unhappy, pregnant or birthing sheep, and to sheep the breeding lock
     * keeps from entering it.
     */
    @Override
    public boolean m_5957_() {
        return this.hasEnoughHappinessForProduction()
                && BreedingLockHelper.canEnterLove(this)
                && !this.isPregnant()
                && !this.isBirthing()
                && super.m_5957_();
    }

    // Offspring come from pregnancy, not from vanilla breeding
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        return null;
    }

    /**
     * Runs for a mated pair. Only opposite sexes that win the pair lock continue. The female
     * becomes the mother whichever sheep makes the call, and a pair whose mother is already
     * carrying or giving birth is aborted, so no second pregnancy begins.
     */
    @Override
    public void m_27563_(ServerLevel level, Animal mate) {
        if (!(mate instanceof SheepEntity sheep) || this.isFemale() == sheep.isFemale()) {
            return;
        }
        if (!BreedingLockHelper.tryLockPair(level, this, sheep)) {
            return;
        }

        SheepEntity mother = this.isFemale() ? this : sheep;
        SheepEntity father = this.isFemale() ? sheep : this;
        if (mother.isPregnant() || mother.isBirthing()) {
            BreedingLockHelper.abortPair(this, sheep);
            return;
        }
        mother.startPregnancy(father);
        BreedingLockHelper.finishPair(this, sheep);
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

    /**
     * A negative cooldown is stored as 0.
     */
    @Override
    public void jjfarms$setBreedingCooldown(int ticks) {
        this.breedingCooldown = Math.max(0, ticks);
    }

    /**
     * Passes a null group to the base call so that only SheepFlockSpawnData travels between sheep
     * of the same natural group. Any other spawn reason gets a random sex and a variant chosen
     * from the biome. In a natural group, every later member copies the leader's variant and UUID
     * and is female two times in three.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData group, @Nullable CompoundTag tag) {
        SpawnGroupData data = super.m_6518_(level, difficulty, reason, null, tag);
        if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION) {
            this.setFemale(this.f_19796_.m_188499_());
            this.setVariant(this.getNaturalVariantForBiome(level));
            return data;
        }

        if (group instanceof SheepFlockSpawnData flockData) {
            this.setVariant(flockData.variant);
            this.flockLeaderUUID = flockData.leaderUuid;
            this.setFemale(this.f_19796_.m_188503_(3) != 0);
            return flockData;
        }

        // First sheep of a natural group becomes the male flock leader
        this.setVariant(this.getNaturalVariantForBiome(level));
        this.setFemale(false);
        this.flockLeaderUUID = this.m_20148_();
        return new SheepFlockSpawnData(this.getVariant(), this.m_20148_());
    }

    private int getNaturalVariantForBiome(ServerLevelAccessor level) {
        // Uses only the path of the biome's key, without its namespace; a biome with no key
        // matches none of the words and gets the random choice.
        String biome = level.m_204166_(this.m_20183_())
                .m_203543_()
                .map(key -> key.m_135782_().m_135815_())
                .orElse("");
        // The first matching check wins, so a biome path containing both "windswept" and "forest"
        // gives Karakul, while "old_growth_pine_taiga" gives Suffolk.
        if (biome.contains("badlands") || biome.contains("savanna") || biome.contains("stony") || biome.contains("windswept")) {
            return VARIANT_KARAKUL;
        }
        if (biome.contains("forest") || biome.contains("taiga")) {
            return VARIANT_SUFFOLK;
        }
        // Other biomes give Suffolk one time in four and Merina otherwise.
        return this.f_19796_.m_188503_(4) == 0 ? VARIANT_SUFFOLK : VARIANT_MERINA;
    }

    /**
     * Carries the first sheep's variant and UUID to the rest of a natural spawn group.
     */
    private static class SheepFlockSpawnData implements SpawnGroupData {
        private final int variant;
        private final UUID leaderUuid;

        private SheepFlockSpawnData(int variant, UUID leaderUuid) {
            this.variant = variant;
            this.leaderUuid = leaderUuid;
        }
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean allowDrops) {
        super.m_7472_(source, looting, allowDrops);
        if (!this.m_6162_()) {
            // Adults drop between 1 and 1 + looting meat items: 1 with no looting, 1 to 3 with
            // looting 2. Unsheared adults also drop one wool item; lambs drop neither.
            this.m_19983_(new ItemStack(ModItems.MCARNE.get(), 1 + this.f_19796_.m_188503_(1 + looting)));
            if (!this.isSheared()) {
                this.m_19983_(this.getWoolItem());
            }
        }
    }

    public boolean isFemale() {
        return this.f_19804_.m_135370_(FEMALE);
    }

    public void setFemale(boolean female) {
        this.f_19804_.m_135381_(FEMALE, female);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, Mth.m_14045_(variant, VARIANT_KARAKUL, VARIANT_SUFFOLK));
    }

    @Override
    public ItemStack m_142340_() {
        return ModSpawnEggHelper.getPickResult(this);
    }

    public boolean isSheared() {
        return this.f_19804_.m_135370_(SHEARED);
    }

    public void setSheared(boolean sheared) {
        this.f_19804_.m_135381_(SHEARED, sheared);
    }

    public boolean isPregnant() {
        return this.f_19804_.m_135370_(PREGNANT);
    }

    private void setPregnant(boolean pregnant) {
        this.f_19804_.m_135381_(PREGNANT, pregnant);
    }

    public boolean hasBigBelly() {
        return this.f_19804_.m_135370_(BIG_BELLY);
    }

    public boolean isBirthing() {
        return this.f_19804_.m_135370_(BIRTHING);
    }

    public int getGestationTicks() {
        return this.f_19804_.m_135370_(GESTATION);
    }

    private void setGestationTicks(int ticks) {
        // Clamped to 0..GESTATION_TICKS, so the debug setter cannot push gestation past the birth
        // point.
        this.f_19804_.m_135381_(GESTATION, Mth.m_14045_(ticks, 0, GESTATION_TICKS));
    }

    private boolean isInFinalGestationRest() {
        return this.isPregnant() && this.getGestationTicks() >= FINAL_GESTATION_REST_TICKS;
    }

    public int getPregnancySecondsRemaining() {
        // Rounds up to whole seconds: 10 ticks left gives (10 + 19) / 20 = 1, and a full 20,000
        // gives 0.
        return this.isPregnant()
                ? Math.max(0, (GESTATION_TICKS - this.getGestationTicks() + 19) / 20)
                : 0;
    }

    /**
     * Adult females only. A sheep that is not yet pregnant becomes so with its own variant as the
     * father's. Example: 950 seconds gives 19,000 ticks, which sets the belly and starts the final
     * lie-down, and any value of 1,000 seconds or more starts the birth straight away.
     */
    public boolean debugSetPregnancySeconds(int seconds) {
        if (!this.isFemale() || this.m_6162_()) {
            return false;
        }

        if (!this.isPregnant()) {
            this.setPregnant(true);
            this.fatherVariant = this.getVariant();
        }

        this.setGestationTicks(seconds * 20);
        this.f_19804_.m_135381_(BIG_BELLY, this.getGestationTicks() >= BIG_BELLY_TICKS);
        if (this.getGestationTicks() >= FINAL_GESTATION_REST_TICKS) {
            this.finalGestationRestStarted = true;
            this.startSitDown(0);
        }
        if (this.getGestationTicks() >= GESTATION_TICKS) {
            this.startBirth();
        }
        return true;
    }

    public String getBreedName() {
        return switch (this.getVariant()) {
            case VARIANT_KARAKUL -> "Karakul";
            case VARIANT_SUFFOLK -> "Suffolk";
            default -> "Merina";
        };
    }

    public String getSexName() {
        return this.isFemale() ? "Female" : "Male";
    }

    private int getCommandMode() {
        return this.f_19804_.m_135370_(COMMAND_MODE);
    }

    private void setCommandMode(int mode) {
        // Clamps to FOLLOW..SIT, so a bad saved value becomes the nearest valid mode.
        this.f_19804_.m_135381_(COMMAND_MODE, Mth.m_14045_(mode, MODE_FOLLOW, MODE_SIT));
    }

    private int getSitState() {
        return this.f_19804_.m_135370_(SIT_STATE);
    }

    /**
     * Not clamped: the value is stored exactly as given, including one read from a save.
     */
    private void setSitState(int state) {
        this.f_19804_.m_135381_(SIT_STATE, state);
    }

    private int getNightState() {
        return this.f_19804_.m_135370_(NIGHT_STATE);
    }

    private void setNightState(int state) {
        this.f_19804_.m_135381_(NIGHT_STATE, state);
    }

    private boolean isNightLocked() {
        return this.getNightState() != NIGHT_AWAKE;
    }

    private boolean isViolentRunning() {
        return this.f_19804_.m_135370_(VIOLENT_RUNNING);
    }

    private boolean isHurtPanicking() {
        return this.isHurtPanicking;
    }

    private void setViolentRunning(boolean violentRunning) {
        this.f_19804_.m_135381_(VIOLENT_RUNNING, violentRunning);
    }

    /**
     * Resets every charge field and clears the target too, so the charge goal's start and continue
     * checks both fail on the next check.
     */
    private void clearViolentRun() {
        this.setViolentRunning(false);
        this.chargeTicks = 0;
        this.chargeDistance = 0.0;
        this.lastChargePosition = null;
        this.m_6710_(null);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saves the synched states and the sit and night timers. The meal, birth, charge and panic
        // timers and the BIRTHING flag are not saved, so a birth in progress at save time starts
        // again from the beginning, because gestation is still full.
        tag.m_128379_("Female", this.isFemale());
        tag.m_128379_("Sheared", this.isSheared());
        tag.m_128379_("Pregnant", this.isPregnant());
        tag.m_128379_("BigBelly", this.hasBigBelly());
        tag.m_128379_("ViolentRunning", this.isViolentRunning());
        tag.m_128405_("Variant", this.getVariant());
        tag.m_128405_("CommandMode", this.getCommandMode());
        tag.m_128405_("SitState", this.getSitState());
        tag.m_128405_("NightState", this.getNightState());
        tag.m_128405_("Gestation", this.getGestationTicks());
        tag.m_128405_("SitTimer", this.sitTimer);
        tag.m_128405_("NightTimer", this.nightTimer);
        tag.m_128405_("RandomSitTimer", this.randomSitTimer);
        tag.m_128405_("FatherVariant", this.fatherVariant);
        tag.m_128379_("FinalGestationRest", this.finalGestationRestStarted);
        if (this.motherUUID != null) {
            tag.m_128362_("MotherUUID", this.motherUUID);
        }
        if (this.flockLeaderUUID != null) {
            tag.m_128362_("FlockLeaderUUID", this.flockLeaderUUID);
        }
        tag.m_128405_("Happiness", this.getHappiness());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Keys that are missing read back as false or 0, so a bare tag gives a male, Merina,
        // following, standing and awake sheep.
        this.setFemale(tag.m_128471_("Female"));
        this.setSheared(tag.m_128471_("Sheared"));
        this.setPregnant(tag.m_128471_("Pregnant"));
        this.f_19804_.m_135381_(BIG_BELLY, tag.m_128471_("BigBelly"));
        // A charge never carries over a reload, whatever was saved.
        this.setViolentRunning(false);
        this.setVariant(tag.m_128451_("Variant"));
        this.setCommandMode(tag.m_128451_("CommandMode"));
        this.setSitState(tag.m_128451_("SitState"));
        this.setNightState(tag.m_128451_("NightState"));
        this.setGestationTicks(tag.m_128451_("Gestation"));
        this.sitTimer = tag.m_128451_("SitTimer");
        this.nightTimer = tag.m_128451_("NightTimer");
        this.randomSitTimer = tag.m_128451_("RandomSitTimer");
        // Saves without the father's variant use the mother's own.
        this.fatherVariant = tag.m_128441_("FatherVariant") ? tag.m_128451_("FatherVariant") : this.getVariant();
        this.finalGestationRestStarted = tag.m_128471_("FinalGestationRest");
        this.motherUUID = tag.m_128403_("MotherUUID") ? tag.m_128342_("MotherUUID") : null;
        this.flockLeaderUUID = tag.m_128403_("FlockLeaderUUID") ? tag.m_128342_("FlockLeaderUUID") : null;
        this.setHappiness(tag.m_128441_("Happiness") ? tag.m_128451_("Happiness") : HappinessHelper.MAX_HAPPINESS);
        // Older saves without a sit timer must still leave the sit state
        if (!tag.m_128441_("SitTimer") && this.getSitState() != SIT_STANDING) {
            // A timer of 1 makes the next tickSit finish DOWN into REST or UP into STANDING; a
            // saved REST state stays as it is.
            this.sitTimer = 1;
        }
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        // Sleeping, lying-down and waking sheep make no idle sound.
        if (this.isNightLocked()) {
            return null;
        }
        return this.m_6162_() ? ModSounds.SHEEP_BABY_AMBIENT.get() : ModSounds.SHEEP_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.SHEEP_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.SHEEP_DEATH.get();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The main controller blends clips over 4 ticks, while the attack controller switches at
        // once; the eat controller runs off the synched EATING flag.
        controllers.add(new AnimationController<>(this, MAIN_CONTROLLER, 4, this::mainPredicate));
        controllers.add(AnimalAnimationControllers.createEatController(this, sheep -> Boolean.TRUE.equals(sheep.f_19804_.m_135370_(EATING)), EAT));
        controllers.add(new AnimationController<>(this, "attack_controller", 0, this::attackPredicate));
    }

    private PlayState mainPredicate(AnimationState<SheepEntity> state) {
        // Birth has the highest priority, then the night states, then the sit states, then water,
        // then charging, then plain movement, so a sleeping sheep never shows a walking clip.
        if (this.isBirthing()) {
            if (this.getSitState() == SIT_UP) {
                return this.play(state, UP);
            }
            // Before the lamb appears the ewe shows the lying-down clip, and after it she rests.
            return this.play(state, this.f_19804_.m_135370_(BIRTHED) ? REST : DOWN);
        }
        if (this.getNightState() == NIGHT_SLEEP) {
            return this.play(state, SLEEP);
        }
        if (this.getNightState() == NIGHT_FALL_SLEEP) {
            return this.play(state, FALL_SLEEP);
        }
        if (this.getNightState() == NIGHT_WAKE_UP) {
            return this.play(state, WAKE_UP);
        }
        if (this.getNightState() == NIGHT_DOWN) {
            return this.play(state, DOWN);
        }
        if (this.getNightState() == NIGHT_UP) {
            return this.play(state, UP);
        }
        if (this.getSitState() == SIT_DOWN) {
            return this.play(state, DOWN);
        }
        if (this.getSitState() == SIT_REST) {
            return this.play(state, REST);
        }
        if (this.getSitState() == SIT_UP) {
            return this.play(state, UP);
        }
        if (this.m_20069_()) {
            return this.play(state, SWIM);
        }
        if (this.isViolentRunning()) {
            return this.play(state, VIOLENT_RUN);
        }

        Vec3 movement = this.m_20184_();
        // Squared horizontal speed in blocks per tick. Example: 0.1 on one axis gives 0.01, which
        // is a walk; 0.15 gives 0.0225, which is above 0.018 and so a run.
        double speed = movement.f_82479_ * movement.f_82479_ + movement.f_82481_ * movement.f_82481_;
        // Enough measured speed counts as moving even when the animation state reports standing
        // still.
        if (!state.isMoving() && !(speed > 0.003)) {
            return this.play(state, IDLE);
        }
        return this.play(state, speed > 0.018 ? RUN : WALK);
    }

    private PlayState attackPredicate(AnimationState<SheepEntity> state) {
        // Returning STOP ends the attack clip as soon as ATTACKING goes false.
        return this.f_19804_.m_135370_(ATTACKING) ? this.play(state, ATTACK) : PlayState.STOP;
    }

    private PlayState play(AnimationState<SheepEntity> state, RawAnimation animation) {
        // Only changes the animation when a different clip is asked for, so a looping clip is not
        // restarted every frame.
        if (!state.isCurrentAnimation(animation)) {
            state.setAnimation(animation);
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Finds the flock leader for this wild adult and may mutate leaders. Same-variant wild adults
     * within 22 blocks are scanned, this sheep included. With no root leader nearby it leads
     * itself; an assigned leader is kept unless that flock has grown past six. Failing that it
     * joins, preferably, a male-led flock with room, then any flock with room, and otherwise leads
     * its own.
     */
    @Nullable
    private SheepEntity findOrChooseFlockLeader() {
        List<SheepEntity> nearby = this.m_9236_().m_6443_(SheepEntity.class, this.m_20191_().m_82400_(22.0), sheep -> this.isAdultWildFlockSheep(sheep));
        List<SheepEntity> leaders = new ArrayList<>();
        for (SheepEntity sheep : nearby) {
            if (this.isRootFlockLeader(sheep)) {
                leaders.add(sheep);
            }
        }
        // An empty root list can only happen when this sheep itself does not pass the filter, such
        // as when it is not alive.
        if (leaders.isEmpty()) {
            this.becomeOwnFlockLeader();
            return this;
        }

        SheepEntity assigned = this.findLeaderByUuid(leaders, this.flockLeaderUUID);
        if (assigned != null) {
            // Only a flock larger than six splits, so exactly six keeps every member; the seventh
            // and later ones leave to lead their own flocks.
            if (this.getFlockSize(nearby, assigned) > MAX_FLOCK_SIZE && assigned != this) {
                this.becomeOwnFlockLeader();
                return this;
            }
            this.flockLeaderUUID = assigned.m_20148_();
            return assigned;
        }

        if (this.isOwnFlockLeader()) {
            this.becomeOwnFlockLeader();
            return this;
        }

        // Prefer joining a male-led flock that still has room
        assigned = this.findLeaderWithCapacity(nearby, leaders, true);
        if (assigned == null) {
            assigned = this.findLeaderWithCapacity(nearby, leaders, false);
        }
        if (assigned == null) {
            this.becomeOwnFlockLeader();
            return this;
        }
        // Writes the leader's own UUID into it, turning a null root into an explicit one so the
        // joined count is based on a fixed id.
        assigned.becomeOwnFlockLeader();
        this.flockLeaderUUID = assigned.m_20148_();
        return assigned;
    }

    private int getFlockSize(List<SheepEntity> nearby, SheepEntity leader) {
        UUID leaderId = leader.m_20148_();
        int count = 0;
        for (SheepEntity sheep : nearby) {
            // Only counts sheep inside the list given, so members outside the 22-block scan are
            // not included.
            if (this.isAdultWildFlockSheep(sheep) && (sheep == leader || leaderId.equals(sheep.flockLeaderUUID))) {
                count++;
            }
        }
        return count;
    }

    @Nullable
    private SheepEntity findLeaderWithCapacity(List<SheepEntity> nearby, List<SheepEntity> leaders, boolean preferMale) {
        for (SheepEntity leader : leaders) {
            // The first pass skips female leaders, and both passes skip this sheep.
            if (leader == this || (preferMale && leader.isFemale())) {
                continue;
            }
            // Requires fewer than six members, so joining never takes a flock past MAX_FLOCK_SIZE.
            if (this.getFlockSize(nearby, leader) < MAX_FLOCK_SIZE) {
                return leader;
            }
        }
        return null;
    }

    @Nullable
    private SheepEntity findLeaderByUuid(List<SheepEntity> leaders, @Nullable UUID leaderId) {
        if (leaderId == null) {
            return null;
        }
        for (SheepEntity leader : leaders) {
            if (leader.m_20148_().equals(leaderId)) {
                return leader;
            }
        }
        return null;
    }

    private boolean isAdultWildFlockSheep(SheepEntity sheep) {
        // Flock members are wild, living adults that share this sheep's variant, so flocks never
        // mix variants.
        return sheep.m_6084_()
                && !sheep.m_6162_()
                && !sheep.m_21824_()
                && sheep.getVariant() == this.getVariant();
    }

    private boolean isRootFlockLeader(SheepEntity sheep) {
        // A null leader UUID also counts as a root, so sheep that did not spawn in a natural group
        // can still lead.
        return this.isAdultWildFlockSheep(sheep)
                && (sheep.flockLeaderUUID == null || sheep.flockLeaderUUID.equals(sheep.m_20148_()));
    }

    private boolean isOwnFlockLeader() {
        return this.flockLeaderUUID != null && this.flockLeaderUUID.equals(this.m_20148_());
    }

    private void becomeOwnFlockLeader() {
        this.flockLeaderUUID = this.m_20148_();
    }

    private boolean isLeaderOverCapacity(SheepEntity leader) {
        // Runs a new 22-block scan each call, so SheepFlockGoal only calls it every 40 ticks.
        List<SheepEntity> nearby = this.m_9236_().m_6443_(SheepEntity.class, this.m_20191_().m_82400_(22.0), sheep -> this.isAdultWildFlockSheep(sheep));
        return this.getFlockSize(nearby, leader) > MAX_FLOCK_SIZE;
    }

    private class SheepLockedGoal extends Goal {
        SheepLockedGoal() {
            // Holding MOVE, JUMP and LOOK keeps every goal that moves or turns the sheep from
            // starting while it is locked.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return SheepEntity.this.isLocked();
        }

        @Override
        public void m_8037_() {
            SheepEntity.this.m_21573_().m_26573_();
            // Keeps the vertical speed, so the sheep still falls while its horizontal drift is
            // stopped every tick.
            SheepEntity.this.m_20334_(0.0, SheepEntity.this.m_20184_().f_82480_, 0.0);
        }
    }

    private class SheepChargeGoal extends Goal {
        SheepChargeGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Needs a charge started by startCharge that still has ticks left and a target.
            return SheepEntity.this.isViolentRunning() && SheepEntity.this.chargeTicks > 0 && SheepEntity.this.m_5448_() != null;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = SheepEntity.this.m_5448_();
            return SheepEntity.this.isViolentRunning()
                    && SheepEntity.this.chargeTicks > 0
                    && target != null
                    && target.m_6084_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = SheepEntity.this.m_5448_();
            // The budget is spent only here, so a target that disappears or 180 ticks spent end
            // the charge through clearViolentRun.
            if (target == null || --SheepEntity.this.chargeTicks <= 0) {
                SheepEntity.this.clearViolentRun();
                return;
            }
            // A target who draws a weapon during the charge turns it into fleeing.
            if (target instanceof Player player && SheepEntity.this.playerHasWeapon(player)) {
                SheepEntity.this.startHurtPanic();
                return;
            }
            Vec3 position = SheepEntity.this.m_20182_();
            if (SheepEntity.this.lastChargePosition != null) {
                // Adds the distance moved each tick, capped at 18 blocks, the point where ram's
                // bonus reaches its 2.25 clamp.
                SheepEntity.this.chargeDistance = Math.min(18.0, SheepEntity.this.chargeDistance + position.m_82554_(SheepEntity.this.lastChargePosition));
            }
            SheepEntity.this.lastChargePosition = position;
            SheepEntity.this.m_21563_().m_24960_(target, 20.0F, SheepEntity.this.m_8132_());
            // Moves at 1.65 times base speed, faster than both fleeing at 1.45 and following at
            // 1.3.
            SheepEntity.this.m_21573_().m_5624_(target, 1.65);
            // The cooldown starts at 0, so dust appears on the first tick and then every third
            // tick.
            if (--SheepEntity.this.chargeDustCooldown <= 0) {
                SheepEntity.this.chargeDustCooldown = 3;
                SheepEntity.this.spawnChargeDust();
            }
            // Rams within a squared distance of 2.1, about 1.45 blocks; ram ends the charge, so
            // the goal stops at its next check.
            if (SheepEntity.this.m_20280_(target) <= 2.1) {
                SheepEntity.this.ram(target);
            }
        }
    }

    /**
     * Flees to random spots up to 12 blocks across and 7 up or down while panic ticks remain.
     */
    private class SheepPanicGoal extends Goal {
        private final double speedModifier;
        /**
         * Stops a new path from being picked on every idle tick; a horizontal collision picks one
         * anyway.
         */
        private int repathCooldown;

        SheepPanicGoal(double speedModifier) {
            this.speedModifier = speedModifier;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return SheepEntity.this.isHurtPanicking && SheepEntity.this.hurtPanicTicks > 0;
        }

        @Override
        public boolean m_8045_() {
            return SheepEntity.this.isHurtPanicking && SheepEntity.this.hurtPanicTicks > 0;
        }

        @Override
        public void m_8056_() {
            this.repathCooldown = 0;
        }

        @Override
        public void m_8037_() {
            SheepEntity.this.hurtPanicTicks--;
            if (this.repathCooldown > 0) {
                this.repathCooldown--;
            }
            // Evaluates as collision OR (path finished AND cooldown expired), so bumping into a
            // wall repaths even during the cooldown.
            boolean needsNewPath = SheepEntity.this.f_19862_
                    || SheepEntity.this.m_21573_().m_26571_() && this.repathCooldown <= 0;
            if (!needsNewPath) {
                return;
            }

            Vec3 pos = DefaultRandomPos.m_148403_(SheepEntity.this, 12, 7);
            if (pos != null) {
                SheepEntity.this.m_21573_().m_26519_(pos.f_82479_, pos.f_82480_, pos.f_82481_, this.speedModifier);
                // The cooldown is only set when a spot was found, so a failed search tries again
                // on the next tick.
                this.repathCooldown = 35 + SheepEntity.this.f_19796_.m_188503_(35);
            }
        }

        @Override
        public void m_8041_() {
            // If the goal stops before the time runs out, the panic flag stays set and the goal
            // can start again on a later tick.
            if (SheepEntity.this.hurtPanicTicks <= 0) {
                SheepEntity.this.isHurtPanicking = false;
            }
        }
    }

    private class SheepFollowOwnerGoal extends FollowOwnerGoal {
        SheepFollowOwnerGoal() {
            // Follows at 1.25 speed, starting beyond 5 blocks and stopping within 2, without
            // teleporting ahead by flight.
            super(SheepEntity.this, 1.25, 5.0F, 2.0F, false);
        }

        private boolean ownerHasStick() {
            LivingEntity owner = SheepEntity.this.m_269323_();
            // The owner must hold the required item in either hand; putting it away ends the
            // follow through the continue check.
            return owner instanceof Player player
                    && (player.m_21205_().m_150930_(Items.f_42398_) || player.m_21206_().m_150930_(Items.f_42398_));
        }

        @Override
        public boolean m_8036_() {
            // Only tamed sheep in follow mode follow, and a lamb whose mother can be found follows
            // her instead.
            return SheepEntity.this.m_21824_()
                    && SheepEntity.this.getCommandMode() == MODE_FOLLOW
                    && !SheepEntity.this.hasValidMother()
                    && this.ownerHasStick()
                    && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return SheepEntity.this.getCommandMode() == MODE_FOLLOW
                    && !SheepEntity.this.hasValidMother()
                    && this.ownerHasStick()
                    && super.m_8045_();
        }
    }

    private class SheepFlockGoal extends Goal {
        @Nullable
        private SheepEntity leader;
        /**
         * The tick count before which no new leader search runs, which spaces searches 40 to 79
         * ticks apart.
         */
        private int nextLeaderLookupTick;

        SheepFlockGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Lambs, tamed sheep and locked sheep never start following the flock.
            if (SheepEntity.this.m_6162_() || SheepEntity.this.m_21824_() || SheepEntity.this.isLocked() || SheepEntity.this.f_19797_ < this.nextLeaderLookupTick) {
                return false;
            }
            this.nextLeaderLookupTick = SheepEntity.this.f_19797_ + 40 + SheepEntity.this.f_19796_.m_188503_(40);
            this.leader = SheepEntity.this.findOrChooseFlockLeader();
            // Starts only when the leader is another sheep more than 3 blocks away, and keeps
            // going until within 2.5 blocks (6.25 squared), so the sheep does not start and stop
            // at the edge.
            return this.leader != null && this.leader != SheepEntity.this && SheepEntity.this.m_20280_(this.leader) > 9.0;
        }

        @Override
        public boolean m_8045_() {
            // Stops once the leader is no longer a root, which happens when it joins another
            // flock.
            return this.leader != null
                    && SheepEntity.this.isRootFlockLeader(this.leader)
                    && !SheepEntity.this.m_21824_()
                    && SheepEntity.this.m_20280_(this.leader) > 6.25;
        }

        @Override
        public void m_8037_() {
            if (this.leader == null || !SheepEntity.this.isRootFlockLeader(this.leader)) {
                SheepEntity.this.m_21573_().m_26573_();
                return;
            }
            // Checks on ticks where the tick count is a multiple of 40; when the flock has grown
            // past six, this sheep breaks away and leads its own.
            if (SheepEntity.this.f_19797_ % 40 == 0 && this.leader != SheepEntity.this && SheepEntity.this.isLeaderOverCapacity(this.leader)) {
                SheepEntity.this.becomeOwnFlockLeader();
                this.leader = null;
                SheepEntity.this.m_21573_().m_26573_();
                return;
            }
            // Walks at 1.08 speed, a little above normal strolling.
            SheepEntity.this.m_21573_().m_5624_(this.leader, 1.08);
        }

        @Override
        public void m_8041_() {
            // Forgets the leader so the next start has to search again.
            this.leader = null;
            SheepEntity.this.m_21573_().m_26573_();
        }
    }

    private class LambFollowMotherGoal extends Goal {
        @Nullable
        private SheepEntity mother;

        LambFollowMotherGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Only lambs take this goal, and it begins only when the mother is found and more than
            // 3 blocks away.
            if (!SheepEntity.this.m_6162_()) {
                return false;
            }
            this.mother = SheepEntity.this.findNearbyMother();
            if (this.mother == null || SheepEntity.this.m_20280_(this.mother) <= 9.0) {
                return false;
            }
            // Stands the lamb up at once and opens its wake window, because SheepLockedGoal would
            // otherwise keep it from moving.
            SheepEntity.this.standForAction();
            return true;
        }

        @Override
        public boolean m_8045_() {
            // A dead or removed mother ends the goal and drops the reference as a side effect of
            // this check.
            boolean validMother = this.mother != null && this.mother.m_6084_() && !this.mother.m_213877_();
            if (!validMother) {
                SheepEntity.this.clearMotherReference();
            }
            // Ends within 2.5 blocks of the mother, or once the lamb has grown up.
            return validMother && SheepEntity.this.m_6162_() && SheepEntity.this.m_20280_(this.mother) > 6.25;
        }

        @Override
        public void m_8037_() {
            if (this.mother != null) {
                // Keeps renewing the 80-tick wake window each tick of the chase, so tickNight
                // cannot put the lamb to sleep.
                SheepEntity.this.keepBabyAwakeForMotherFollow();
                SheepEntity.this.m_21563_().m_24960_(this.mother, 10.0F, SheepEntity.this.m_8132_());
                SheepEntity.this.m_21573_().m_5624_(this.mother, 1.3);
            }
        }

        @Override
        public void m_8041_() {
            if (this.mother != null && (!this.mother.m_6084_() || this.mother.m_213877_())) {
                SheepEntity.this.clearMotherReference();
            }
            this.mother = null;
            // Closes the wake window at once, so the lamb may sleep as soon as it arrives.
            SheepEntity.this.releaseBabyMotherFollowWake();
            SheepEntity.this.m_21573_().m_26573_();
        }
    }

    private class SheepTemptGoal extends TemptGoal {
        SheepTemptGoal() {
            // Follows a player holding the breeding ingredient at 1.1 speed.
            super(SheepEntity.this, 1.1, BREEDING_ITEMS, false);
        }

        @Override
        public boolean m_8036_() {
            // A lamb with a mother it can find ignores temptation, in both the start and the
            // continue checks.
            return !SheepEntity.this.hasValidMother() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return !SheepEntity.this.hasValidMother() && super.m_8045_();
        }
    }
}
