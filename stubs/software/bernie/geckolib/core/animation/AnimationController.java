// Stand-in for GeckoLib's AnimationController, not the real class.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.object.*;

public class AnimationController<T> {
    String name;
    AnimationStateHandler<T> handler;
    RawAnimation animation;
    public AnimationController(T a, String n, int t, AnimationStateHandler<T> h) { this.name = n; this.handler = h; }
    public RawAnimation getCurrentRawAnimation() { return this.animation; }
    /**
     * Just runs the handler and clears on STOP, with none of GeckoLib's timing or transitions.
     */
    public PlayState process(AnimationState<T> s) {
        s.controller = this;
        PlayState r = this.handler.handle(s);
        if (r == PlayState.STOP) this.animation = null;
        return r;
    }
    public interface AnimationStateHandler<A> {
        PlayState handle(AnimationState<A> s);
    }
}
