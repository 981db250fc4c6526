// Stand-in for GeckoLib's RawAnimation, not the real class.
package software.bernie.geckolib.core.animation;

public record RawAnimation(String stages) {
    public static RawAnimation begin() { return new RawAnimation(""); }
    public RawAnimation thenPlay(String n) { return new RawAnimation(this.stages + n + " once;"); }
    public RawAnimation thenLoop(String n) { return new RawAnimation(this.stages + n + " loop;"); }
}
