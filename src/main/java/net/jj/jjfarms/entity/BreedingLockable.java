/*
 * Accessors for a breeding partner, stored as a nullable UUID, and a breeding cooldown counted in
 * ticks.
 */
package net.jj.jjfarms.entity;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface BreedingLockable {
    @Nullable
    UUID jjfarms$getBreedingPartner();

    void jjfarms$setBreedingPartner(@Nullable UUID partner);

    int jjfarms$getBreedingCooldown();

    void jjfarms$setBreedingCooldown(int ticks);
}
