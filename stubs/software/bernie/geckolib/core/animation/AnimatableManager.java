// Stand-in for GeckoLib's software.bernie.geckolib.core.animation.AnimatableManager, not the real class.
package software.bernie.geckolib.core.animation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(this.controllers));
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return Collections.unmodifiableMap(this.controllers);
    }

    public static final class ControllerRegistrar {
        private final Map<String, AnimationController<?>> controllers;

        private ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
            this.controllers = controllers;
        }

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            for (AnimationController<?> controller : controllers) {
                this.controllers.put(controller.getName(), controller);
            }
            return this;
        }
    }
}
