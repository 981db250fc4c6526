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
        return new AnimationController<>(animal, EAT_CONTROLLER, 0, state -> {
            if (!eating.test(animal)) {
                return PlayState.STOP;
            }
            if (!state.isCurrentAnimation(eat)) {
                state.setAnimation(eat);
            }
            return PlayState.CONTINUE;
        });
    }
}
