/*
 * Tamable goose whose behaviour follows a synced command mode. setGooseCommandMode clamps the
 * mode, sets the sit flag, records a guard post in guard mode and drops any target and path. The
 * goals check the mode each time they are asked: following runs only in follow mode,
 * ReturnToGuardPostGoal walks the goose back to its post, and ModeTargetGoal picks targets for the
 * melee goal to attack. Mode, variant and guard post are saved and restored with the entity.
 */
package net.jj.jjfarms.entity.custom;

import java.util.EnumSet;
import java.util.List;

import net.jj.jjfarms.util.ModSpawnEggHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

/**
 * Variants 0 white, 1 grey. The first wheat seeds a player feeds it tame it to that player. Command modes:
 * 0 follow its owner, 1 wander, 2 sit, 3 guard (stays within 8 blocks of where the mode was set and
 * attacks monsters that come there), 4 territorial (attacks players other than its owner within 6 blocks).
 */
public class GooseEntity extends TamableAnimal {
    public static final int MODE_FOLLOW = 0;
    public static final int MODE_WANDER = 1;
    public static final int MODE_SIT = 2;
    public static final int MODE_GUARD = 3;
    public static final int MODE_TERRITORIAL = 4;
    private static final int VARIANT_COUNT = 2;
    /**
     * Each range is added on every side of a box: around the one-block guard post in guard mode,
     * or around the goose's own box in territorial mode.
     */
    private static final double GUARD_RANGE = 8.0;
    private static final double TERRITORY_RANGE = 6.0;

    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(GooseEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> COMMAND_MODE = SynchedEntityData.m_135353_(GooseEntity.class, EntityDataSerializers.f_135028_);

    /**
     * The block where guard mode was set. It is null in every other mode, and the guard area
     * cannot exist without it.
     */
    @Nullable
    private BlockPos guardPos;

    public GooseEntity(EntityType<? extends GooseEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on farmAttributes with 8 health and 0.28 speed, and adds one more attribute at
        // 2.0.
        return FarmAnimalEntity.farmAttributes(8.0, 0.28).m_22268_(Attributes.f_22281_, 2.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
        // New geese start in wander mode, so they do not follow, sit or attack until another mode
        // is set.
        this.f_19804_.m_135372_(COMMAND_MODE, MODE_WANDER);
    }

    @Override
    protected void m_8099_() {
        FarmAnimalEntity.addBasicGoals(this, this.f_21345_, Items.f_42404_);
        // Runs only on m_21827_, which setGooseCommandMode feeds with whether the mode is
        // MODE_SIT.
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this) {
            @Override
            public boolean m_8036_() {
                return GooseEntity.this.m_21827_();
            }
        });
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.3, true));
        // Follows only in follow mode. It starts when the owner is over 6 blocks away and stops
        // within 2.
        this.f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1.2, 6.0F, 2.0F, false) {
            @Override
            public boolean m_8036_() {
                return GooseEntity.this.getGooseCommandMode() == MODE_FOLLOW && super.m_8036_();
            }
        });
        // Shares priority 5 with the follow goal, but the two never both apply: one needs follow
        // mode and the other guard mode.
        this.f_21345_.m_25352_(5, new ReturnToGuardPostGoal());
        this.f_21346_.m_25352_(1, new ModeTargetGoal());
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Tamed geese, and any item that is not wheat seeds, go to the parent handler. On the
        // server one item is used unless m_150110_().f_35937_ is set; the client only returns the
        // result.
        if (this.m_21824_() || !this.m_6898_(stack)) {
            return super.m_6071_(player, hand);
        }
        if (!this.m_9236_().f_46443_) {
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            this.m_21828_(player);
        }
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42404_);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Unlike FarmAnimalEntity, the baby does not take a parent's variant here.
        return (GooseEntity) this.m_6095_().m_20615_(level);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData group, @Nullable CompoundTag tag) {
        SpawnGroupData data = super.m_6518_(level, difficulty, reason, group, tag);
        this.setVariant(this.f_19796_.m_188503_(VARIANT_COUNT));
        return data;
    }

    @Override
    public ItemStack m_142340_() {
        return ModSpawnEggHelper.getPickResult(this);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, Mth.m_14045_(variant, 0, VARIANT_COUNT - 1));
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public int getGooseCommandMode() {
        return this.f_19804_.m_135370_(COMMAND_MODE);
    }

    public void setGooseCommandMode(int mode) {
        int clamped = Mth.m_14045_(mode, MODE_FOLLOW, MODE_TERRITORIAL);
        this.f_19804_.m_135381_(COMMAND_MODE, clamped);
        this.m_21839_(clamped == MODE_SIT);
        // Leaving guard mode clears the post, and entering it again records the current block as a
        // new post. Clearing the target and path makes the goose act on the new mode at once.
        // Example: 7 becomes MODE_TERRITORIAL and -1 becomes MODE_FOLLOW.
        this.guardPos = clamped == MODE_GUARD ? this.m_20183_() : null;
        this.m_6710_(null);
        this.m_21573_().m_26573_();
    }

    // Where the goose attacks in its mode: around its guard post, or around itself when territorial
    @Nullable
    private AABB getModeArea() {
        if (this.getGooseCommandMode() == MODE_GUARD && this.guardPos != null) {
            // For a post at (10, 64, 10) the area spans 2 to 19 on x and z, and 56 to 73 on y.
            // Guard mode with no post falls through and yields null.
            return new AABB(this.guardPos).m_82400_(GUARD_RANGE);
        }
        return this.getGooseCommandMode() == MODE_TERRITORIAL ? this.m_20191_().m_82400_(TERRITORY_RANGE) : null;
    }

    private boolean isModeTarget(LivingEntity target) {
        AABB area = this.getModeArea();
        // The target's position must lie inside the area. Guard mode then takes only Monster
        // instances; territorial mode takes only players for which m_21830_ is false.
        if (area == null || !target.m_6084_() || !area.m_82390_(target.m_20182_())) {
            return false;
        }
        return this.getGooseCommandMode() == MODE_GUARD
                ? target instanceof Monster
                : target instanceof Player player && !this.m_21830_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", this.getVariant());
        tag.m_128405_("CommandMode", this.getGooseCommandMode());
        // Coordinates are written only while a post exists, and loading reads them back only when
        // GuardX is present.
        if (this.guardPos != null) {
            tag.m_128405_("GuardX", this.guardPos.m_123341_());
            tag.m_128405_("GuardY", this.guardPos.m_123342_());
            tag.m_128405_("GuardZ", this.guardPos.m_123343_());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setVariant(tag.m_128451_("Variant"));
        // The mode is set before the saved post is read, because setGooseCommandMode replaces the
        // post with the current block in guard mode and clears it in any other mode. Reading
        // GuardX afterwards restores the saved post. Tags without CommandMode fall back to wander.
        this.setGooseCommandMode(tag.m_128441_("CommandMode") ? tag.m_128451_("CommandMode") : MODE_WANDER);
        if (tag.m_128441_("GuardX")) {
            this.guardPos = new BlockPos(tag.m_128451_("GuardX"), tag.m_128451_("GuardY"), tag.m_128451_("GuardZ"));
        }
    }

    /** Picks the monster at the guard post or the stranger in the territory as target, while it stays there. */
    private class ModeTargetGoal extends Goal {
        @Nullable
        private LivingEntity found;

        @Override
        public boolean m_8036_() {
            AABB area = GooseEntity.this.getModeArea();
            if (area == null) {
                return false;
            }
            // Takes the first qualifying entity in the list the level returns, not the nearest
            // one, and holds it in found until m_8056_ sets it as the target.
            List<LivingEntity> targets = GooseEntity.this.m_9236_().m_6443_(LivingEntity.class, area, GooseEntity.this::isModeTarget);
            this.found = targets.isEmpty() ? null : targets.get(0);
            return this.found != null;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = GooseEntity.this.m_5448_();
            // Continues only while the current target still qualifies. A monster leaving the guard
            // area, a player leaving the territory, a death or a mode change (which clears the
            // target) ends the chase.
            return target != null && GooseEntity.this.isModeTarget(target);
        }

        @Override
        public void m_8056_() {
            GooseEntity.this.m_6710_(this.found);
        }

        @Override
        public void m_8041_() {
            this.found = null;
            GooseEntity.this.m_6710_(null);
        }
    }

    /** A guarding goose that strayed beyond 8 blocks of its post walks back to it. */
    private class ReturnToGuardPostGoal extends Goal {
        ReturnToGuardPostGoal() {
            // The MOVE flag stops other movement goals from running while the goose walks back.
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            AABB area = GooseEntity.this.getModeArea();
            return GooseEntity.this.getGooseCommandMode() == MODE_GUARD
                    && area != null
                    && GooseEntity.this.m_5448_() == null
                    && !area.m_82390_(GooseEntity.this.m_20182_());
        }

        @Override
        public boolean m_8045_() {
            return GooseEntity.this.guardPos != null
                    && GooseEntity.this.m_5448_() == null
                    && !GooseEntity.this.m_21573_().m_26571_();
        }

        @Override
        public void m_8056_() {
            BlockPos post = GooseEntity.this.guardPos;
            if (post != null) {
                // Aims at the centre of the post block, at speed 1.2.
                GooseEntity.this.m_21573_().m_26519_(post.m_123341_() + 0.5, post.m_123342_(), post.m_123343_() + 0.5, 1.2);
            }
        }
    }
}
