// Stand-in for Minecraft's RandomSource, not the real class.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    static RandomSource m_216327_() { return new Random()::nextInt; }
    static RandomSource m_216335_(long s) { return new Random(s)::nextInt; }
    int m_188503_(int n);
    default boolean m_188499_() { return this.m_188503_(2) == 1; }
    /**
     * Only 30 random bits back each double, fewer than the 53 Minecraft uses.
     */
    default double m_188500_() { return this.m_188503_(1 << 30) / 0x1p30; }
    default float m_188501_() { return this.m_188503_(1 << 24) / 0x1p24f; }
}
