// Stand-in for Minecraft's TemptGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;

/**
 * Ignores the scare flag and the cooldown that Minecraft's TemptGoal uses.
 */
public class TemptGoal extends Goal {
    private Ingredient items;
    private Player player;
    public TemptGoal(PathfinderMob m, double s, Ingredient i, boolean c) { super(m, s, Flag.MOVE, Flag.LOOK); this.items = i; }
    public boolean m_8036_() { return (this.player = this.nearest(Player.class, 10.0, p -> this.items.test(p.m_21205_()) || this.items.test(p.m_21206_()))) != null; }
    public void m_8041_() { this.stopMoving(); }
    public void m_8037_() { this.moveTo(this.player); }
}
