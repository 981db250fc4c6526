// Stand-in for GeckoLib's AnimatableManager, not the real class.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.*;

public class AnimatableManager<T> {
    ControllerRegistrar controllers = new ControllerRegistrar();
    public AnimatableManager(GeoAnimatable a) { a.registerControllers(this.controllers); }
    public ControllerRegistrar getAnimationControllers() { return this.controllers; }
    public static class ControllerRegistrar extends java.util.LinkedHashMap<String, AnimationController<?>> {
        public ControllerRegistrar add(AnimationController<?>... cs) { for (AnimationController<?> c : cs) this.put(c.name, c); return this; }
    }
}
