// Stand-in for GeckoLib's GeoEntity, not the real class.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends software.bernie.geckolib.core.animatable.GeoAnimatable {
}
