// Stand-in for GeckoLib's software.bernie.geckolib.core.animation.RawAnimation, not the real class.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        this.stages.add(animationName + " once");
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        this.stages.add(animationName + " loop");
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RawAnimation raw && raw.stages.equals(this.stages);
    }

    @Override
    public int hashCode() {
        return this.stages.hashCode();
    }

    @Override
    public String toString() {
        return "RawAnimation" + this.stages;
    }
}
