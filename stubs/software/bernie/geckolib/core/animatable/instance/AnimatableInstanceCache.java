// Stand-in for GeckoLib's AnimatableInstanceCache, not the real class.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
    GeoAnimatable animatable;
    AnimatableManager<?> manager;
    public AnimatableInstanceCache(GeoAnimatable a) { this.animatable = a; }
    public AnimatableManager<?> getManagerForId(long id) { return this.manager = this.manager == null ? new AnimatableManager<>(this.animatable) : this.manager; }
}
