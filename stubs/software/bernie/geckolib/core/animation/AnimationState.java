// Stand-in for GeckoLib's AnimationState, not the real class.
package software.bernie.geckolib.core.animation;

public class AnimationState<T> {
    boolean moving;
    AnimationController<T> controller;
    /**
     * Keeps only moving; GeckoLib's also stores limb swing and partial tick.
     */
    public AnimationState(T a, float swing, float swingAmount, float partialTick, boolean moving) { this.moving = moving; }
    public boolean isMoving() { return this.moving; }
    public boolean isCurrentAnimation(RawAnimation r) { return r.equals(this.controller.animation); }
    public void setAnimation(RawAnimation r) { this.controller.animation = r; }
}
