// Stand-in for Minecraft's DamageSources, not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity m) { return new DamageSource(m); }
}
