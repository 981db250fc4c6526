// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// Each tick: running goals that can't continue stop; a goal starts when it can use and each of its flags is free or
// held by an interruptable goal of a lower priority (a higher number), which then stops; running goals tick.
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        this.goals.add(new WrappedGoal(priority, goal));
    }

    public void m_25373_() {
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                wrapped.stop();
            }
        }
        this.lockedFlags.values().removeIf(wrapped -> !wrapped.running);
        for (WrappedGoal wrapped : this.goals) {
            if (!wrapped.running && this.flagsFreeFor(wrapped) && wrapped.goal.m_8036_()) {
                for (Goal.Flag flag : wrapped.goal.getFlags()) {
                    WrappedGoal holder = this.lockedFlags.put(flag, wrapped);
                    if (holder != null && holder.running) {
                        holder.stop();
                    }
                }
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running) {
                wrapped.goal.m_8037_();
            }
        }
    }

    private boolean flagsFreeFor(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.goal.getFlags()) {
            WrappedGoal holder = this.lockedFlags.get(flag);
            if (holder != null && holder.running && !(holder.goal.m_6767_() && wrapped.priority < holder.priority)) {
                return false;
            }
        }
        return true;
    }

    public List<Goal> getRunningGoals() {
        List<Goal> running = new ArrayList<>();
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running) {
                running.add(wrapped.goal);
            }
        }
        return running;
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private void stop() {
            this.running = false;
            this.goal.m_8041_();
        }
    }
}
