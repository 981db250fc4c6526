// Stand-in for Minecraft's GoalSelector, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private Map<Goal, Integer> goals = new LinkedHashMap<>();
    private Set<Goal> running = new HashSet<>();
    public void m_25352_(int p, Goal g) { this.goals.put(g, p); }
    public void m_25373_() {
        this.running.removeIf(goal -> !goal.m_8045_() && stop(goal));
        this.goals.forEach((goal, priority) -> {
            // A running goal that shares a flag and has a higher number is stopped without any
            // check on whether it can be interrupted, unlike Minecraft.
            if (this.running.contains(goal) || this.running.stream().anyMatch(o -> this.goals.get(o) <= priority && !Collections.disjoint(o.flags, goal.flags)) || !goal.m_8036_()) return;
            this.running.removeIf(o -> !Collections.disjoint(o.flags, goal.flags) && stop(o));
            this.running.add(goal);
            goal.m_8056_();
        });
        this.goals.keySet().stream().filter(this.running::contains).forEach(Goal::m_8037_);
    }
    private static boolean stop(Goal g) { g.m_8041_(); return true; }
}
