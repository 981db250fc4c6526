/*
 * Builds GeckoLib controllers that play one animation while a predicate holds for the animal; the
 * eat controller is the same thing with a fixed name.
 */
package net.jj.jjfarms.util;

import java.util.function.Predicate;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public final class AnimalAnimationControllers {
    public static final String EAT_CONTROLLER = "eat_controller";

    private AnimalAnimationControllers() {
    }

    public static <T extends GeoAnimatable> AnimationController<T> createEatController(T animal, Predicate<T> eating, RawAnimation eat) {
        return createPlayWhileController(animal, EAT_CONTROLLER, eating, eat);
    }

    // Transition 0: plays the animation while the predicate holds, else stops
    public static <T extends GeoAnimatable> AnimationController<T> createPlayWhileController(T animal, String name, Predicate<T> active, RawAnimation animation) {
        return new AnimationController<>(animal, name, 0, state -> {
            if (!active.test(animal)) {
                // Stopping when the predicate fails halts the animation, for example the pig's
                // shake once its action counter reaches 0.
                return PlayState.STOP;
            }
            // Setting the animation only when it is not already current keeps it from restarting
            // on every call.
            if (!state.isCurrentAnimation(animation)) {
                state.setAnimation(animation);
            }
            return PlayState.CONTINUE;
        });
    }
}
