// Stand-in for Minecraft's BreedGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.*;

public class BreedGoal extends Goal {
    private Animal animal;
    private double speed;
    private Animal partner;
    private int loveTime;
    public BreedGoal(Animal animal, double speed) { this.animal = animal; this.speed = speed; this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean m_8036_() { return this.animal.m_27593_() && (this.partner = nearest(this.animal, this.animal.getClass(), 8.0, this.animal::m_7848_)) != null; }
    public boolean m_8045_() { return this.partner.m_6084_() && this.partner.m_27593_() && this.loveTime < 60; }
    public void m_8041_() { this.loveTime = 0; }
    public void m_8037_() {
        this.animal.m_21573_().m_5624_(this.partner, this.speed);
        if (++this.loveTime >= 60 && this.animal.m_20280_(this.partner) < 9.0 && this.animal.m_9236_() instanceof ServerLevel level) this.animal.m_27563_(level, this.partner);
    }
}
