// Stand-in for GeckoLib's GeoAnimatable, not the real class.
package software.bernie.geckolib.core.animatable;

public interface GeoAnimatable {
    void registerControllers(software.bernie.geckolib.core.animation.AnimatableManager.ControllerRegistrar c);
    software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache getAnimatableInstanceCache();
}
