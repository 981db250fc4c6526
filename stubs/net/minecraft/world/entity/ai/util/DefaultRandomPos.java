// Stand-in for Minecraft's DefaultRandomPos, not the real class.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class DefaultRandomPos {
    public static Vec3 m_148403_(PathfinderMob mob, int radius, int verticalDistance) { return new Vec3(mob.m_20185_() + radius * (2 * Math.random() - 1), mob.m_20186_(), mob.m_20189_() + radius * (2 * Math.random() - 1)); }
}
