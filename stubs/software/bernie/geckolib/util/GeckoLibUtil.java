// Stand-in for GeckoLib's GeckoLibUtil, not the real class.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.instance.*;

public class GeckoLibUtil {
    public static AnimatableInstanceCache createInstanceCache(software.bernie.geckolib.core.animatable.GeoAnimatable a) { return new AnimatableInstanceCache(a); }
}
