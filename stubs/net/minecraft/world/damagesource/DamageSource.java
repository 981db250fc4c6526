// Stand-in for Minecraft's DamageSource, not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(Entity m_7639_) {
}
