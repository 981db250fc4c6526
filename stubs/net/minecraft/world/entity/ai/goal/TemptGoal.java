// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.TemptGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.Nullable;

// Follows the nearest player within 10 blocks who holds one of the items; rests 100 ticks after
public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Ingredient items;
    @Nullable
    protected Player player;
    private int calmDown;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.calmDown > 0) {
            this.calmDown--;
            return false;
        }
        this.player = null;
        for (Player candidate : this.mob.m_9236_().m_45976_(Player.class, this.mob.m_20191_().m_82400_(10.0))) {
            if (candidate.m_6084_() && this.mob.m_20280_(candidate) <= 100.0
                    && (this.items.test(candidate.m_21205_()) || this.items.test(candidate.m_21206_()))
                    && (this.player == null || this.mob.m_20280_(candidate) < this.mob.m_20280_(this.player))) {
                this.player = candidate;
            }
        }
        return this.player != null;
    }

    @Override
    public void m_8041_() {
        this.player = null;
        this.mob.m_21573_().m_26573_();
        this.calmDown = 100;
    }

    @Override
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.player, this.mob.m_8085_() + 20, this.mob.m_8132_());
        if (this.mob.m_20280_(this.player) < 6.25) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_5624_(this.player, this.speedModifier);
        }
    }
}
