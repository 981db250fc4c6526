/*
 * Keeps a one-to-one breeding lock between animals through the partner UUID and cooldown that each
 * BreedingLockable stores. canPair and tryLockPair check and set the lock, while abortPair and
 * finishPair release it, and finishPair also starts a cooldown. tick, which the animal runs each
 * server tick, counts the cooldown down and clears the lock once love ends.
 */
package net.jj.jjfarms.util;

import net.jj.jjfarms.entity.BreedingLockable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public final class BreedingLockHelper {
    /**
     * 6000 ticks, five minutes at 20 ticks a second, used both as the cooldown and as the age set
     * after breeding.
     */
    public static final int COOLDOWN_TICKS = 6000;

    private BreedingLockHelper() {
    }

    public static <T extends Animal & BreedingLockable> void tick(T animal) {
        if (animal.jjfarms$getBreedingCooldown() > 0) {
            animal.jjfarms$setBreedingCooldown(animal.jjfarms$getBreedingCooldown() - 1);
        }
        // A locked animal that is no longer in love has its lock freed here.
        if (animal.jjfarms$getBreedingPartner() != null && !animal.m_27593_()) {
            animal.jjfarms$setBreedingPartner(null);
        }
    }

    public static <T extends Animal & BreedingLockable> boolean canEnterLove(T animal) {
        return animal.jjfarms$getBreedingCooldown() <= 0;
    }

    public static <A extends Animal & BreedingLockable, B extends Animal & BreedingLockable> boolean canPair(A first, B second) {
        return canEnterLove(first)
                && canEnterLove(second)
                && isFreeFor(first, second)
                && isFreeFor(second, first);
    }

    public static <A extends Animal & BreedingLockable, B extends Animal & BreedingLockable> boolean tryLockPair(ServerLevel level, A first, B second) {
        if (!canPair(first, second)) {
            return false;
        }
        first.jjfarms$setBreedingPartner(second.m_20148_());
        second.jjfarms$setBreedingPartner(first.m_20148_());
        return true;
    }

    public static <A extends Animal & BreedingLockable, B extends Animal & BreedingLockable> void abortPair(A first, B second) {
        release(first);
        release(second);
    }

    public static <A extends Animal & BreedingLockable, B extends Animal & BreedingLockable> void finishPair(A first, B second) {
        finish(first);
        finish(second);
    }

    private static boolean isFreeFor(BreedingLockable animal, Animal other) {
        // Being locked to this very animal still counts as free, so a pair already locked to each
        // other passes canPair again.
        return animal.jjfarms$getBreedingPartner() == null || animal.jjfarms$getBreedingPartner().equals(other.m_20148_());
    }

    private static <T extends Animal & BreedingLockable> void release(T animal) {
        animal.jjfarms$setBreedingPartner(null);
        animal.m_27594_();
    }

    private static <T extends Animal & BreedingLockable> void finish(T animal) {
        release(animal);
        animal.jjfarms$setBreedingCooldown(COOLDOWN_TICKS);
        // A positive age is the vanilla wait before an adult may breed again.
        animal.m_146762_(COOLDOWN_TICKS);
    }
}
