// Stand-in for Minecraft's LookControl, not the real class.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    public LookControl(Mob m) { }
    public void m_24960_(Entity e, float yMax, float xMax) { }
    public void m_24950_(double x, double y, double z, float yMax, float xMax) { }
}
