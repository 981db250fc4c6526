// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources, not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(player);
    }
}
