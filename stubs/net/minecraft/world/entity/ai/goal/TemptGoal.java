// Stand-in for Minecraft's TemptGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;

public class TemptGoal extends Goal {
    private PathfinderMob mob;
    private double speed;
    private Ingredient items;
    private Player player;
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) { this.mob = mob; this.speed = speed; this.items = items; this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean m_8036_() { return (this.player = nearest(this.mob, Player.class, 10.0, p -> this.items.test(p.m_21205_()) || this.items.test(p.m_21206_()))) != null; }
    public void m_8041_() { this.mob.m_21573_().m_26573_(); }
    public void m_8037_() { this.mob.m_21573_().m_5624_(this.player, this.speed); }
}
