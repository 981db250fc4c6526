/*
 * Places a nest and an incubator and has a survival player use three of Items.f_42521_ on them. It
 * then runs jjfarms_chocar_perto twice, checking the reply and the baby ChickenEntity left each
 * time.
 */
package net.jj.jjfarms.block.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jj.jjfarms.FarmHost;
import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.entity.custom.ChickenEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class NestIncubatorTest extends FarmHost {
    // A player's eggs hatch from a nest now, from an incubator next tick; both end empty
    @Test
    void hatchNearbyEmptiesNestsAndIncubators() {
        BlockPos nest = new BlockPos(3, -60, 0), incubator = new BlockPos(-3, -60, 0);
        this.level.m_7731_(nest, ModBlocks.NEST.get().m_49966_(), 3);
        this.level.m_7731_(incubator, ModBlocks.INCUBATOR.get().m_49966_(), 3);
        ServerPlayer player = this.player("Farmer", GameType.SURVIVAL);
        // Three items, one for each use in the loop below.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42521_, 3));
        for (BlockPos pos : List.of(nest, nest, incubator)) {
            player.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
        }
        // An empty hand shows all three uses were accepted: two on the nest, one on the incubator.
        assertTrue(player.m_21205_().m_41619_());
        assertEquals("Hatched nests: 2 | Eggs readied in incubators: 1", this.console("jjfarms_chocar_perto"));
        // Both nest babies must already be in the one-block box above the nest, before any tick
        // runs.
        assertEquals(2, this.level.m_6443_(ChickenEntity.class, new AABB(nest.m_7494_()), ChickenEntity::m_6162_).size());
        this.tick(1);
        // The incubator's baby shows up only after one tick, searched in its block box grown by 1.
        assertEquals(1, this.level.m_6443_(ChickenEntity.class, new AABB(incubator).m_82400_(1), ChickenEntity::m_6162_).size());
        assertEquals("Hatched nests: 0 | Eggs readied in incubators: 0", this.console("jjfarms_chocar_perto"));
    }
}
