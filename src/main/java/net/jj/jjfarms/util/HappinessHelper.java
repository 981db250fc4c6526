/*
 * Bounds happiness to 0 to 100 and, once every 1200 ticks of an entity's age, takes one point from
 * animals that use happiness.
 */
package net.jj.jjfarms.util;

import net.jj.jjfarms.entity.HappyAnimal;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public final class HappinessHelper {
    public static final int MIN_HAPPINESS = 0;
    public static final int MAX_HAPPINESS = 100;
    public static final int DECAY_INTERVAL_TICKS = 1200;

    private HappinessHelper() {
    }

    public static int clamp(int happiness) {
        return Mth.m_14045_(happiness, MIN_HAPPINESS, MAX_HAPPINESS);
    }

    public static void tick(LivingEntity entity, HappyAnimal animal) {
        // Counter 0 is left out even though it divides by 1200, so decay falls at ticks 1200, 2400
        // and so on, never at 0 or 1199.
        if (animal.usesHappiness() && entity.f_19797_ > 0 && entity.f_19797_ % DECAY_INTERVAL_TICKS == 0) {
            animal.addHappiness(-1);
        }
    }
}
