// Stand-in for Minecraft's Mth, not the real class.
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int v, int a, int b) { return Math.min(Math.max(v, a), b); }
    public static float m_14036_(float v, float a, float b) { return Math.min(Math.max(v, a), b); }
}
