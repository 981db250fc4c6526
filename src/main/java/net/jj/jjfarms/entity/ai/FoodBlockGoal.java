/*
 * Drives an animal to the nearest block of one food type inside a cube around it and rewards it on
 * arrival. m_8036_ searches only on every 21st call that passes the canUseWheatFeeder check, and
 * keeps the nearest match in foodPos. m_8056_ then paths toward that block, and m_8037_ either
 * starts eating and adds 10 happiness once the animal is within 2 blocks, or drops the target when
 * navigation reports m_26571_. foodPos is the one state the calls share: clearing it anywhere
 * makes m_8045_ false.
 */
package net.jj.jjfarms.entity.ai;

import java.util.EnumSet;
import java.util.function.Supplier;

import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.entity.HappyAnimal;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class FoodBlockGoal<T extends Animal & HappyAnimal> extends Goal {
    /**
     * Compared with squared distances so no square root is taken; 2.0 * 2.0 means within 2 blocks
     * of the block's center.
     */
    private static final double EAT_DISTANCE_SQR = 2.0 * 2.0;
    private static final int SEARCH_INTERVAL_TICKS = 20;
    private static final int FOOD_HAPPINESS = 10;

    /**
     * Each constant holds a supplier rather than a Block, and getBlock calls it on every check.
     */
    public enum FoodType {
        WHEAT_FEEDER(ModBlocks.WHEAT_FEEDER);

        private final Supplier<Block> block;

        FoodType(Supplier<Block> block) {
            this.block = block;
        }

        public Block getBlock() {
            return this.block.get();
        }
    }

    private final T mob;
    private final FoodType foodType;
    private final double speed;
    /**
     * Half-width of the search cube: a range r scans (2r + 1)^3 positions, 9261 for r = 10.
     */
    private final int searchRange;
    private int searchCooldown;
    @Nullable
    private BlockPos foodPos;

    public FoodBlockGoal(T mob, FoodType foodType, double speed, int searchRange) {
        this.mob = mob;
        this.foodType = foodType;
        this.speed = speed;
        this.searchRange = searchRange;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The decrement is skipped when canUseWheatFeeder is false, because || stops first. Trace:
        // after a search sets 20, the next 20 calls see 20 down to 1 and return false; the 21st
        // sees 0, falls through and searches again, and the -1 left behind is overwritten.
        if (!this.mob.canUseWheatFeeder() || this.searchCooldown-- > 0) {
            return false;
        }
        this.searchCooldown = SEARCH_INTERVAL_TICKS;
        this.foodPos = this.findFood();
        return this.foodPos != null;
    }

    @Override
    public boolean m_8045_() {
        // The goal ends once the target is cleared, feeders can no longer be used, or the block at
        // foodPos is no longer the food block.
        return this.foodPos != null && this.mob.canUseWheatFeeder() && this.isFood(this.foodPos);
    }

    @Override
    public void m_8056_() {
        this.moveToFood();
    }

    @Override
    public void m_8037_() {
        if (this.foodPos == null) {
            return;
        }
        // Example: animal at (0, 64, 0) and feeder at block (1, 64, 0) give 1.5² + 0.5² + 0.5² =
        // 2.75, which is within 4, so it eats.
        if (this.distanceToFoodSqr(this.foodPos) <= EAT_DISTANCE_SQR) {
            this.mob.startFoodBlockEating(this.foodPos);
            this.mob.addHappiness(FOOD_HAPPINESS);
            // Clearing the target makes m_8045_ false, so one arrival yields one meal.
            this.foodPos = null;
        } else if (this.mob.m_21573_().m_26571_()) {
            // The path ended short: the feeder can't be reached
            this.foodPos = null;
        }
    }

    @Override
    public void m_8041_() {
        this.foodPos = null;
    }

    private void moveToFood() {
        if (this.foodPos != null) {
            // Aims at the block's horizontal center: x and z get 0.5, y stays the block's own y.
            this.mob.m_21573_().m_26519_(this.foodPos.m_123341_() + 0.5, this.foodPos.m_123342_(), this.foodPos.m_123343_() + 0.5, this.speed);
        }
    }

    @Nullable
    private BlockPos findFood() {
        BlockPos origin = this.mob.m_20183_();
        BlockPos nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        // Strict < keeps the first of several equally near positions, in the iteration order of
        // m_121940_.
        for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-this.searchRange, -this.searchRange, -this.searchRange),
                origin.m_7918_(this.searchRange, this.searchRange, this.searchRange))) {
            if (this.isFood(pos)) {
                double distance = this.distanceToFoodSqr(pos);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = pos.m_7949_();
                }
            }
        }
        // Null when no matching block lies in the cube, which makes m_8036_ return false.
        return nearest;
    }

    private boolean isFood(BlockPos pos) {
        return this.mob.m_9236_().m_8055_(pos).m_60713_(this.foodType.getBlock());
    }

    private double distanceToFoodSqr(BlockPos pos) {
        // Measures to the center on all three axes, y + 0.5 included, unlike the path target in
        // moveToFood.
        double dx = this.mob.m_20185_() - (pos.m_123341_() + 0.5);
        double dy = this.mob.m_20186_() - (pos.m_123342_() + 0.5);
        double dz = this.mob.m_20189_() - (pos.m_123343_() + 0.5);
        return dx * dx + dy * dy + dz * dz;
    }
}
