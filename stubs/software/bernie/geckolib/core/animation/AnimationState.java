// Stand-in for GeckoLib's software.bernie.geckolib.core.animation.AnimationState, not the real class.
package software.bernie.geckolib.core.animation;

import java.util.Objects;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final boolean isMoving;
    AnimationController<T> controller;

    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.animatable = animatable;
        this.isMoving = isMoving;
    }

    public T getAnimatable() {
        return this.animatable;
    }

    public boolean isMoving() {
        return this.isMoving;
    }

    public AnimationController<T> getController() {
        return this.controller;
    }

    public boolean isCurrentAnimation(RawAnimation animation) {
        return Objects.equals(this.controller.getCurrentRawAnimation(), animation);
    }

    public void setAnimation(RawAnimation animation) {
        this.controller.setAnimation(animation);
    }
}
