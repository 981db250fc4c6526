// Stand-in for Minecraft's BreedGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.*;

public class BreedGoal extends Goal {
    private Animal animal, partner;
    private int loveTime;
    public BreedGoal(Animal a, double s) { super(a, s, Flag.MOVE, Flag.LOOK); this.animal = a; }
    public boolean m_8036_() { return this.animal.m_27593_() && (this.partner = this.nearest(this.animal.getClass(), 8.0, this.animal::m_7848_)) != null; }
    public boolean m_8045_() { return this.partner.m_6084_() && this.partner.m_27593_() && this.loveTime < 60; }
    public void m_8041_() { this.loveTime = 0; }
    public void m_8037_() {
        // The animal only paths toward its partner here; Minecraft's goal also turns its look
        // toward the partner on each tick.
        this.moveTo(this.partner);
        if (++this.loveTime >= 60 && this.animal.m_20280_(this.partner) < 9.0 && this.animal.m_9236_() instanceof ServerLevel level) this.animal.m_27563_(level, this.partner);
    }
}
