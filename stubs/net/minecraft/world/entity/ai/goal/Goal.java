// Stand-in for Minecraft's Goal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public abstract class Goal {
    EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    Mob mob;
    double speed;
    public Goal() { }
    Goal(Mob m, double s, Flag... f) { this.mob = m; this.speed = s; this.flags = EnumSet.copyOf(List.of(f)); }
    public abstract boolean m_8036_();
    public boolean m_8045_() { return this.m_8036_(); }
    public void m_8056_() { }
    public void m_8041_() { }
    public void m_8037_() { }
    public void m_7021_(EnumSet<Flag> f) { this.flags = f; }
    <T extends Entity> T nearest(Class<T> t, double r, Predicate<? super T> f) {
        return this.mob.m_9236_().m_45976_(t, this.mob.m_20191_().m_82400_(r)).stream()
                .filter(e -> e != this.mob && this.mob.m_20280_(e) <= r * r && f.test(e)).min(Comparator.comparingDouble(this.mob::m_20280_)).orElse(null);
    }
    void moveTo(Entity t) { this.mob.m_21573_().m_5624_(t, this.speed); }
    void stopMoving() { this.mob.m_21573_().m_26573_(); }
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
