// Stand-in for Minecraft's TamableAnimal, not the real class.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
    private UUID owner;
    private boolean orderedToSit;
    protected TamableAnimal(EntityType<? extends TamableAnimal> t, Level l) { super(t, l); }
    public boolean m_21824_() { return this.owner != null; }
    /**
     * Only the owner's UUID is stored, and being tamed is derived from it; Minecraft also sets a
     * separate tamed flag and triggers the tame-animal advancement for server players.
     */
    public void m_21828_(Player p) { this.owner = p.m_20148_(); }
    public LivingEntity m_269323_() { return this.owner == null ? null : this.m_9236_().m_46003_(this.owner); }
    public boolean m_21830_(LivingEntity e) { return e.m_20148_().equals(this.owner); }
    public boolean m_21827_() { return this.orderedToSit; }
    public void m_21839_(boolean o) { this.orderedToSit = o; }
    public void m_7378_(CompoundTag t) { super.m_7378_(t); this.owner = t.m_128403_("Owner") ? t.m_128342_("Owner") : null; this.orderedToSit = t.m_128471_("Sitting"); }
    public void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128379_("Sitting", this.orderedToSit); if (this.owner != null) t.m_128362_("Owner", this.owner); }
}
