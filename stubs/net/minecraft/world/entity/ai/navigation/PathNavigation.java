// Stand-in for Minecraft's PathNavigation, not the real class.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    private Mob mob;
    private Vec3 target;
    private double speed;
    public PathNavigation(Mob m) { this.mob = m; }
    /**
     * Always succeeds here; Minecraft returns false when no path is found.
     */
    public boolean m_26519_(double x, double y, double z, double s) { this.target = new Vec3(x, y, z); this.speed = s; return true; }
    public boolean m_5624_(Entity e, double s) { return this.m_26519_(e.m_20185_(), e.m_20186_(), e.m_20189_(), s); }
    public boolean m_26571_() { return this.target == null; }
    public void m_26573_() { this.target = null; }
    /**
     * Moves straight at the target, ignoring blocks, unlike Minecraft's path following.
     */
    public void tick() {
        if (this.target == null) return;
        double dx = this.target.f_82479_ - this.mob.m_20185_(), dz = this.target.f_82481_ - this.mob.m_20189_(), distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(distance, this.speed * this.mob.getAttributeValue(Attributes.f_22279_)) / distance;
        if (distance < 0.5) this.target = null;
        else this.mob.m_20334_(dx * step, 0.0, dz * step);
    }
}
