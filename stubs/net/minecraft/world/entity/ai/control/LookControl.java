// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl, not the real class.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

// Turns the mob toward the point it was last asked to look at
public class LookControl {
    private final Mob mob;
    private boolean hasWanted;
    private double wantedX;
    private double wantedZ;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float yMaxRot, float xMaxRot) {
        this.m_24950_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), yMaxRot, xMaxRot);
    }

    public void m_24950_(double x, double y, double z, float yMaxRot, float xMaxRot) {
        this.wantedX = x;
        this.wantedZ = z;
        this.hasWanted = true;
    }

    public void tick() {
        if (this.hasWanted) {
            this.hasWanted = false;
            double dx = this.wantedX - this.mob.m_20185_();
            double dz = this.wantedZ - this.mob.m_20189_();
            if (dx * dx + dz * dz > 1.0E-6) {
                this.mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
            }
        }
    }
}
