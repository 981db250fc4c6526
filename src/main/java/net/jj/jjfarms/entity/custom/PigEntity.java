/*
 * A farm animal that breeds by pregnancy, gets muddy on mud and can shake the mud off. The server
 * tick compares the block below with the previous tick's, so mud is picked up only on stepping
 * onto it. forceShakeOffMud starts a timed base-class action and clears the flag. The synced
 * action counter drives the shake animation.
 */
package net.jj.jjfarms.entity.custom;

import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.util.AnimalAnimationControllers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PigEntity extends PregnantAnimalEntity implements GeoEntity {
    /**
     * Length of a shake in ticks; the base tick lowers the action counter by one per server tick,
     * so 40 ticks is two seconds at 20 ticks a second.
     */
    private static final int SHAKE_TICKS = 40;
    private static final EntityDataAccessor<Boolean> MUDDY = SynchedEntityData.m_135353_(PigEntity.class, EntityDataSerializers.f_135035_);
    private static final RawAnimation SHAKE = RawAnimation.begin().thenPlay("animation.shake");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Not saved: after loading it starts false, so a pig loaded while standing on mud turns muddy
     * on its first server tick.
     */
    private boolean wasOnMud;

    public PigEntity(EntityType<? extends PigEntity> type, Level level) {
        super(type, level, 2);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return farmAttributes(10.0, 0.25);
    }

    @Override
    protected Item getFoodItem() {
        return Items.f_42619_;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(MUDDY, false);
    }

    // Stepping onto the mud block makes the pig muddy; a shake cleans it until it steps on mud again
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Mud state changes only on the server; clients get it through the synced flag.
        if (this.m_9236_().f_46443_) {
            return;
        }
        boolean onMud = this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60713_(ModBlocks.MUD_BLOCK.get());
        // While an action runs, a fresh step onto mud is ignored, yet wasOnMud is still updated,
        // so a pig that stays on the mud after shaking stays clean.
        if (onMud && !this.wasOnMud && !this.isInAction()) {
            this.setMuddy(true);
        }
        this.wasOnMud = onMud;
    }

    public boolean forceShakeOffMud() {
        // Refuses while any action runs; otherwise it returns true even when the pig was already
        // clean.
        if (this.isInAction()) {
            return false;
        }
        this.startAction(SHAKE_TICKS);
        this.setMuddy(false);
        return true;
    }

    public boolean isMuddy() {
        return this.f_19804_.m_135370_(MUDDY);
    }

    private void setMuddy(boolean muddy) {
        this.f_19804_.m_135381_(MUDDY, muddy);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Muddy", this.isMuddy());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without the key reads false, so the pig loads clean.
        this.setMuddy(tag.m_128471_("Muddy"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(AnimalAnimationControllers.createPlayWhileController(this, "shake_controller", PigEntity::isInAction, SHAKE));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
