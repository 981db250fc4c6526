/*
 * A cow subclass that is always male and plays an angry GeckoLib animation while isInAction holds.
 * debugStartAngryAnimation starts that animation by passing ANGRY_TICKS to startAction.
 */
package net.jj.jjfarms.entity.custom;

import net.jj.jjfarms.util.AnimalAnimationControllers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/** The male of the cows. */
public class BullEntity extends CowEntity implements GeoEntity {
    private static final int ANGRY_TICKS = 40;
    private static final RawAnimation ANGRY = RawAnimation.begin().thenPlay("animation.angry");

    /**
     * GeckoLib keeps this entity's animation state here, so getAnimatableInstanceCache has to
     * return this same instance every time.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public BullEntity(EntityType<? extends BullEntity> type, Level level) {
        super(type, level);
        // Runs after CowEntity's constructor has set the animal female, so the bull ends up male.
        this.setFemale(false);
    }

    public void debugStartAngryAnimation() {
        this.startAction(ANGRY_TICKS);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(AnimalAnimationControllers.createPlayWhileController(this, "angry_controller", BullEntity::isInAction, ANGRY));
    }
}
