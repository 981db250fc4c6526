/*
 * Happiness contract. Production needs at least 40 and food is wanted below 80. An animal whose
 * usesHappiness is false always produces and never wants food. addHappiness adds with no bounds of
 * its own; any limit belongs to setHappiness.
 */
package net.jj.jjfarms.entity;

import net.minecraft.core.BlockPos;

public interface HappyAnimal {
    int PRODUCTION_HAPPINESS = 40;
    int FOOD_HAPPINESS_LIMIT = 80;

    boolean usesHappiness();

    int getHappiness();

    void setHappiness(int happiness);

    boolean canUseWheatFeeder();

    void startFoodBlockEating(BlockPos foodPos);

    default void addHappiness(int amount) {
        this.setHappiness(this.getHappiness() + amount);
    }

    default boolean hasEnoughHappinessForProduction() {
        return !this.usesHappiness() || this.getHappiness() >= PRODUCTION_HAPPINESS;
    }

    default boolean wantsFoodHappiness() {
        return this.usesHappiness() && this.getHappiness() < FOOD_HAPPINESS_LIMIT;
    }
}
