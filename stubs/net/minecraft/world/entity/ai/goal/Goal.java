// Stand-in for Minecraft's Goal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public abstract class Goal {
    EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public abstract boolean m_8036_();
    public boolean m_8045_() { return this.m_8036_(); }
    public void m_8056_() { }
    public void m_8041_() { }
    public void m_8037_() { }
    public void m_7021_(EnumSet<Flag> flags) { this.flags = flags; }
    static <T extends Entity> T nearest(Mob mob, Class<T> type, double range, Predicate<? super T> filter) {
        return mob.m_9236_().m_45976_(type, mob.m_20191_().m_82400_(range)).stream()
                .filter(e -> e != mob && mob.m_20280_(e) <= range * range && filter.test(e)).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
    }
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
