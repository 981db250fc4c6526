// Stand-in for Minecraft's net.minecraft.world.entity.Mob, not the real class.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation;
    private final LookControl lookControl;
    @Nullable
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = new PathNavigation(this);
        this.lookControl = new LookControl(this);
        if (level != null && !level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() {
        return this.navigation;
    }

    public LookControl m_21563_() {
        return this.lookControl;
    }

    public int m_8132_() {
        return 40;
    }

    public int m_8085_() {
        return 75;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return this.target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public void m_6863_(boolean baby) {
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            @Nullable SpawnGroupData group, @Nullable CompoundTag tag) {
        return group;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public boolean m_7327_(Entity target) {
        return target.m_6469_(this.m_269291_().m_269333_(this), (float) this.getAttributeValue(Attributes.f_22281_));
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        return this.m_6084_() ? this.m_6071_(player, hand) : InteractionResult.PASS;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    protected void aiStep() {
        if (!this.m_9236_().f_46443_) {
            this.f_21346_.m_25373_();
            this.f_21345_.m_25373_();
            this.navigation.tick();
            this.lookControl.tick();
        }
        super.aiStep();
    }
}
