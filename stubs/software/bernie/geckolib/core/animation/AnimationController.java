// Stand-in for GeckoLib's software.bernie.geckolib.core.animation.AnimationController, not the real class.
package software.bernie.geckolib.core.animation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return this.name;
    }

    public void setAnimation(RawAnimation animation) {
        this.currentAnimation = animation;
    }

    @Nullable
    public RawAnimation getCurrentRawAnimation() {
        return this.currentAnimation;
    }

    public PlayState process(AnimationState<T> state) {
        state.controller = this;
        PlayState result = this.handler.handle(state);
        if (result == PlayState.STOP) {
            this.currentAnimation = null;
        }
        return result;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
