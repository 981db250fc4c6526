// Stand-in for Minecraft's AgeableMob, not the real class.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends PathfinderMob {
    private int age;
    protected AgeableMob(EntityType<? extends AgeableMob> t, Level l) { super(t, l); }
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob mate);
    public int m_146764_() { return this.age; }
    public void m_146762_(int a) { this.age = a; }
    public boolean m_6162_() { return this.m_146764_() < 0; }
    public void m_8119_() { super.m_8119_(); this.m_146762_(this.m_146764_() - Integer.signum(this.m_146764_())); }
    /**
     * Only Age is saved; Minecraft also stores ForcedAge.
     */
    public void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128405_("Age", this.m_146764_()); }
    public void m_7378_(CompoundTag t) { super.m_7378_(t); this.m_146762_(t.m_128451_("Age")); }
}
