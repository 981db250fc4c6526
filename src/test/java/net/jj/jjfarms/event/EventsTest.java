/*
 * Drives the mod's gameplay hooks in a FarmHost test world and checks what a player would see: the
 * grow-babies console command, the sem_coracao advancement on kills, composting mud and worms,
 * what newly generated chunks receive, birds leaving shoulders, and the variant spawn egg. Each
 * test spawns players and mobs through the inherited summon, player, console and tick helpers. It
 * then acts on the host's level and server and asserts on block states, entity searches and saved
 * NBT. The two composter helpers write and read the fill property of the block at BIN, so
 * composter tests set a known starting level before any interaction.
 */
package net.jj.jjfarms.event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.jj.jjfarms.FarmHost;
import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.block.custom.CornCropBlock;
import net.jj.jjfarms.entity.custom.ChickenEntity;
import net.jj.jjfarms.entity.custom.FarmAnimalEntity;
import net.jj.jjfarms.entity.custom.SheepEntity;
import net.jj.jjfarms.item.ModItems;
import net.jj.jjfarms.item.custom.VariantSpawnEggItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class EventsTest extends FarmHost {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * The single composter that both composter tests write to and read from.
     */
    private static final BlockPos BIN = new BlockPos(3, -60, 3);
    /**
     * Spans 48 blocks each way from the origin on x and z and y -64 to 0, the area searched for
     * mobs and dropped items.
     */
    private static final AABB NEAR = new AABB(-48, -64, -48, 48, 0, 48);

    /**
     * Overwrites BIN with a fresh composter state at the given fill, so a test starts from a known
     * level whatever an earlier step left there.
     */
    private void setComposter(int fill) {
        this.level.m_7731_(BIN, Blocks.f_50715_.m_49966_().m_61124_(ComposterBlock.f_51913_, fill), 3);
    }

    private int composter() {
        return this.level.m_8055_(BIN).m_61143_(ComposterBlock.f_51913_);
    }

    @Test
    void growBabiesGrowsOnlyBabiesInRange() {
        // The third baby sits at x 9.5, beyond the radius 4 given to the command, so it must still
        // be a baby afterwards.
        List<AgeableMob> babies = List.of(this.summon("pig", 2.5, 0.5), this.summon("chicken", -1.5, 2.5), this.summon("cow", 9.5, 0.5));
        babies.forEach(baby -> baby.m_146762_(-24000));
        // An adult cow inside the radius; the expected count of 2 shows it is not counted as
        // grown.
        this.summon("cow", 0.5, -2.5);
        assertEquals("Babies grown nearby: 2", this.console("jjfarms_grow_babies 4"));
        assertFalse(babies.get(0).m_6162_() || babies.get(1).m_6162_());
        assertTrue(babies.get(2).m_6162_());
    }

    @Test
    void killingFarmAnimalAwardsSemCoracaoOnlyToPlayerKiller() {
        ServerPlayer player = this.player("Killer", GameType.SURVIVAL);
        var advancement = this.server.m_129889_().m_136041_(new ResourceLocation("jjfarms", "sem_coracao"));
        AgeableMob cow = this.summon("cow", 2.5, 0.5);
        AgeableMob pig = this.summon("pig", 3.5, 0.5);
        // The cow dies from damage credited to the pig, so no player killed it and the advancement
        // must stay undone.
        cow.m_6469_(cow.m_269291_().m_269333_(pig), 1000.0F);
        assertFalse(cow.m_6084_());
        assertFalse(player.m_8960_().isDone(advancement));
        // Attacks repeat until the pig dies, so the kill is credited to the player however many
        // hits it takes.
        while (pig.m_6084_()) {
            player.attack(pig);
        }
        assertTrue(player.m_8960_().isDone(advancement));
    }

    @Test
    void composterTakesMudAndWorms() {
        ServerPlayer player = this.player("Farmer", GameType.SURVIVAL);
        ServerPlayer creative = this.player("Builder", GameType.CREATIVE);
        this.setComposter(0);
        // Two mud blocks let the test see that the survival player loses exactly one per use.
        player.m_21008_(HAND, new ItemStack(ModItems.MUD_BLOCK.get(), 2));
        player.useItemOn(HAND, BIN, Direction.UP);
        // One mud block lifts the level from 0 straight to 4.
        assertEquals(4, this.composter());
        assertEquals(1, player.m_21120_(HAND).m_41613_());
        creative.m_21008_(HAND, new ItemStack(ModItems.WORM.get()));
        creative.useItemOn(HAND, BIN, Direction.UP);
        // A worm adds 2, taking the level from 4 to 6.
        assertEquals(6, this.composter());
        // A second worm at level 6 empties the composter to 0 and drops a fertilizer block item
        // that the last assertion looks for within NEAR.
        creative.useItemOn(HAND, BIN, Direction.UP);
        assertEquals(0, this.composter());
        // The creative player's stack is not reduced by either worm.
        assertEquals(1, creative.m_21120_(HAND).m_41613_());
        assertTrue(this.level.m_45976_(ItemEntity.class, NEAR).stream().anyMatch(drop -> drop.getItem().m_150930_(ModItems.FERTILIZER_BLOCK.get())));
    }

    @Test
    void newChunksGetCornMudAndFarmAnimals() {
        BlockPos crop = new BlockPos(40, -60, 40);
        // Both blocks are expected, after 100 ticks with a player present, to have become a corn
        // crop with AGE 7 here and AGE 8 in the block above.
        this.level.m_7731_(crop.m_7495_(), Blocks.f_50093_.m_49966_(), 2);
        this.level.m_7731_(crop, Blocks.f_50092_.m_49966_(), 2);
        this.player("Explorer", GameType.SURVIVAL);
        this.tick(100);
        assertNotNull(this.level.m_6522_(-2, 2, ChunkStatus.f_62326_, false));
        assertEquals(7, this.level.m_8055_(crop).m_61143_(CornCropBlock.AGE));
        assertEquals(8, this.level.m_8055_(crop.m_7494_()).m_61143_(CornCropBlock.AGE));
        boolean mud = false;
        // Scans the single layer at y -61 from -32 to 47 on x and z, an 80 by 80 area, for at
        // least one MUD_BLOCK.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-32, -61, -32), new BlockPos(47, -61, 47))) {
            mud |= this.level.m_8055_(pos).m_60713_(ModBlocks.MUD_BLOCK.get());
        }
        assertTrue(mud);
        assertTrue(this.level.m_45976_(FarmAnimalEntity.class, NEAR).stream().anyMatch(animal -> this.level.m_8055_(animal.m_20183_().m_7495_()).m_60713_(Blocks.f_50440_)));
        // A second player far from the origin makes the test wait on chunks around -70, -70, where
        // a flock is expected.
        this.player("Traveller", GameType.SURVIVAL).m_7678_(-70, -60, -70, 0, 0);
        this.tick(100);
        List<SheepEntity> flock = this.level.m_45976_(SheepEntity.class, new AABB(-86, -64, -86, -54, 0, -54));
        // The leader is the sheep whose saved FlockLeaderUUID is its own UUID; get throws if no
        // sheep matches, failing the test.
        SheepEntity leader = flock.stream().filter(sheep -> sheep.m_20148_().equals(sheep.m_20240_(new CompoundTag()).m_128342_("FlockLeaderUUID"))).findAny().get();
        assertFalse(leader.isFemale());
        // The flock needs more than two sheep, each of the leader's variant and each saving the
        // leader's UUID.
        assertTrue(flock.size() > 2 && flock.stream().allMatch(sheep -> sheep.getVariant() == leader.getVariant() && leader.m_20148_().equals(sheep.m_20240_(new CompoundTag()).m_128342_("FlockLeaderUUID"))));
    }

    @Test
    void crowsAndPigeonsLeaveShoulders() {
        ServerPlayer player = this.player("Pirate", GameType.SURVIVAL);
        CompoundTag bird = new CompoundTag();
        CompoundTag parrot = new CompoundTag();
        bird.m_128359_("id", "jjfarms:crow");
        parrot.m_128359_("id", "minecraft:parrot");
        player.setShoulderEntityLeft(bird);
        player.setShoulderEntityRight(parrot);
        this.tick(1);
        // One tick later the crow's shoulder tag must be empty while the parrot's still holds its
        // id.
        assertTrue(player.m_36331_().m_128431_().isEmpty());
        assertEquals("minecraft:parrot", player.m_36332_().m_128461_("id"));
        // The same tag, now with a pigeon id, replaces the parrot, so that shoulder must also be
        // empty after a tick.
        bird.m_128359_("id", "jjfarms:pigeon");
        player.setShoulderEntityRight(bird);
        this.tick(1);
        assertTrue(player.m_36332_().m_128431_().isEmpty());
    }

    @Test
    void variantSpawnEggCyclesSpawnsAndBreedsItsVariant() {
        ServerPlayer player = this.player("Rancher", GameType.CREATIVE);
        ItemStack egg = new ItemStack(ModItems.CHICKEN_SPAWN_EGG.get());
        player.m_21008_(HAND, egg);
        // Using the egg in the air cycles its variant and sends a message naming the brown variant
        // key.
        player.useItem(HAND);
        assertTrue(player.getLastClientMessage().getString().contains("variant.jjfarms.brown"));
        ChickenEntity adult = this.summon("chicken", -3.5, 0.5);
        // Each round spawns one chicken on top of the block at 5, -61, 5 and uses the egg on the
        // adult, which yields four babies in total.
        for (int i = 0; i < 4; i++) {
            player.useItemOn(HAND, new BlockPos(5, -61, 5), Direction.UP);
            player.interactOn(adult, HAND);
        }
        assertEquals(4, this.level.m_45976_(ChickenEntity.class, new AABB(5, -60, 5, 6, -59, 6)).size());
        assertEquals(4, this.level.m_6443_(ChickenEntity.class, NEAR, AgeableMob::m_6162_).size());
        // Every chicken except the adult must carry variant 1, the one the egg names brown.
        assertTrue(this.level.m_6443_(ChickenEntity.class, NEAR, chicken -> chicken != adult).stream().allMatch(chicken -> chicken.getVariant() == 1));
        assertTrue(egg.m_41720_().m_7626_(egg).getString().contains("variant.jjfarms.brown"));
        List<Component> tooltip = new ArrayList<>();
        egg.m_41720_().m_7373_(egg, this.level, tooltip, null);
        assertTrue(tooltip.get(0).getString().contains("variant.jjfarms.brown"));
    }

    @Test
    void spawnEggVariantWrapsAround() {
        ServerPlayer player = this.player("Cycler", GameType.CREATIVE);
        ItemStack egg = new ItemStack(ModItems.CHICKEN_SPAWN_EGG.get());
        // One use in the air moves variant 2 back to 0.
        egg.m_41784_().m_128405_(VariantSpawnEggItem.VARIANT_TAG, 2);
        player.m_21008_(HAND, egg);
        player.useItem(HAND);
        assertEquals(0, egg.m_41783_().m_128451_(VariantSpawnEggItem.VARIANT_TAG));
        // A negative variant still gives a name, the black one, instead of failing.
        egg.m_41784_().m_128405_(VariantSpawnEggItem.VARIANT_TAG, -1);
        assertTrue(egg.m_41720_().m_7626_(egg).getString().contains("variant.jjfarms.black"));
    }

    @Test
    void composterIgnoresMudWhenFilledAndWormsOutOfRange() {
        ServerPlayer player = this.player("Farmer", GameType.SURVIVAL);
        player.m_21008_(HAND, new ItemStack(ModItems.MUD_BLOCK.get()));
        // Mud is refused at 5; after the first round the hand holds a worm, which is refused at 3
        // and at 8, so the level and the stack of 1 never change.
        for (int start : new int[] {5, 3, 8}) {
            this.setComposter(start);
            player.useItemOn(HAND, BIN, Direction.UP);
            assertEquals(start, this.composter());
            assertEquals(1, player.m_21120_(HAND).m_41613_());
            player.m_21008_(HAND, new ItemStack(ModItems.WORM.get()));
        }
    }
}
