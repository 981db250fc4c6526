// Stand-in for Minecraft's DefaultRandomPos, not the real class.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class DefaultRandomPos {
    /**
     * Never null and ignores v, unlike Minecraft, which can return null.
     */
    public static Vec3 m_148403_(PathfinderMob m, int r, int v) { return new Vec3(m.m_20185_() + r * (2 * Math.random() - 1), m.m_20186_(), m.m_20189_() + r * (2 * Math.random() - 1)); }
}
