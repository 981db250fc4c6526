/*
 * Tests the custom sheep end to end on a fresh host: pregnancy and birth timing, natural flocks by
 * biome, shearing, taming, owner modes, feeding with FoodBlockGoal, hurt reactions, save and load,
 * drops, sounds, breeding cooldown and happiness limits. Tests advance time with tick or
 * tickUntil. They read state through the sheep's getters, keys in its saved CompoundTag, and the
 * GeckoLib controllers via playing. onClient gives a view built from synced data only, and drops
 * lists the level's item entities.
 */
package net.jj.jjfarms.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.jj.jjfarms.FarmHost;
import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.ai.FoodBlockGoal;
import net.jj.jjfarms.item.ModItems;
import net.jj.jjfarms.item.custom.VariantSpawnEggItem;
import net.jj.jjfarms.sound.ModSounds;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.RawAnimation;

class SheepTest extends FarmHost {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @Test
    void pregnancyCommandsSetSeconds() {
        // inLovePair feeds a ewe and a ram side by side; tickUntil then waits up to 2000 ticks for
        // the ewe to be pregnant.
        SheepEntity ewe = this.inLovePair()[0];
        this.tickUntil(ewe::isPregnant);
        assertEquals("Pregnant sheep updated to 500s: 1", this.console("jjfarms_sheep_pregnancy_500"));
        assertEquals(500, ewe.getPregnancySecondsRemaining());
        // Each command's number counts against 1000 seconds: 500 leaves 500, and 900 leaves 1000 -
        // 900 = 100.
        this.console("jjfarms_sheep_pregnancy_900");
        assertEquals(100, ewe.getPregnancySecondsRemaining());
        this.console("jjfarms_sheep_pregnancy_1000");
        // Right after the 1000 command no lamb exists yet.
        assertEquals(0, this.lambs().size());
        // 75 ticks is the 30 of the down animation plus 45 more, the same span breedingAndBirth
        // waits for its lamb.
        this.tick(75);
        assertFalse(ewe.isPregnant());
        assertEquals(1, this.lambs().size());
    }

    @Test
    void naturalGroupAndPickResult() {
        for (String biome : List.of("badlands", "forest")) {
            this.level.setBiome(biome);
            // Each spawn gets the SpawnGroupData the previous one returned, so the four sheep join
            // one group; null starts it.
            SpawnGroupData group = null;
            List<SheepEntity> flock = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                SheepEntity sheep = ModEntities.SHEEP.get().m_20615_(this.level);
                sheep.m_7678_(i, -60, 0, 0, 0);
                group = sheep.m_6518_(this.level, this.level.m_6436_(sheep.m_20183_()), MobSpawnType.NATURAL, group, null);
                this.level.m_7967_(sheep);
                flock.add(sheep);
            }
            // The first sheep spawned, whose UUID all four store as FlockLeaderUUID, must be male.
            assertFalse(flock.get(0).isFemale());
            for (SheepEntity sheep : flock) {
                // badlands gives every member VARIANT_KARAKUL, and forest gives VARIANT_SUFFOLK.
                assertEquals(biome.equals("forest") ? SheepEntity.VARIANT_SUFFOLK : SheepEntity.VARIANT_KARAKUL, sheep.getVariant());
                assertEquals(flock.get(0).m_20148_(), sheep.m_20240_(new CompoundTag()).m_128342_("FlockLeaderUUID"));
            }
        }
        // The loop ended on forest, so a summoned sheep is VARIANT_SUFFOLK and its pick result is
        // the sheep egg carrying that variant.
        ItemStack egg = this.<SheepEntity>summon("sheep", 0, 9).m_142340_();
        assertSame(ModItems.SHEEP_SPAWN_EGG.get(), egg.m_41720_());
        assertEquals(SheepEntity.VARIANT_SUFFOLK, egg.m_41783_().m_128451_(VariantSpawnEggItem.VARIANT_TAG));
        Set<Boolean> sexes = new HashSet<>();
        // 30 summons must produce both sexes; a single repeated value would leave the set at size
        // 1.
        for (int i = 0; i < 30; i++) {
            sexes.add(this.<SheepEntity>summon("sheep", i, 5).isFemale());
        }
        assertEquals(2, sexes.size());
    }

    @Test
    void shearingAndRegrowth() {
        ServerPlayer player = this.player("Shearer", GameType.SURVIVAL);
        SheepEntity sheep = this.summon("sheep", 2.5, 0.5);
        sheep.setVariant(SheepEntity.VARIANT_SUFFOLK);
        player.m_21008_(HAND, new ItemStack(Items.f_42574_));
        player.interactOn(sheep, HAND);
        // drops reads every item entity in the level, so this is what shearing dropped: 1 to 3
        // items, all f_41938_ for VARIANT_SUFFOLK.
        List<Item> wool = this.drops();
        assertTrue(sheep.isSheared());
        assertTrue(wool.size() >= 1 && wool.size() <= 3);
        assertEquals(Collections.nCopies(wool.size(), Items.f_41938_), wool);
        player.m_21008_(HAND, new ItemStack(Items.f_42405_));
        player.interactOn(sheep, HAND);
        // Feeding f_42405_ to the sheared sheep starts the eat animation, which must have stopped
        // once the wool is back.
        assertEquals(RawAnimation.begin().thenPlay("animation.eat"), this.playing(sheep, "eat_controller"));
        this.tickUntil(() -> !sheep.isSheared());
        assertFalse(sheep.isSheared());
        assertNull(this.playing(sheep, "eat_controller"));
    }

    @Test
    void tamingAndFeeding() {
        ServerPlayer player = this.player("Keeper", GameType.CREATIVE);
        SheepEntity sheep = this.summon("sheep", 2.5, 0.5);
        // Starting at 50, taming with f_50335_ must lift happiness to 100 and store CommandMode 1.
        sheep.setHappiness(50);
        player.m_21008_(HAND, new ItemStack(Blocks.f_50335_));
        player.interactOn(sheep, HAND);
        assertTrue(sheep.m_21830_(player));
        assertEquals(100, sheep.getHappiness());
        assertEquals(1, sheep.m_20240_(new CompoundTag()).m_128451_("CommandMode"));
        // Hit once, then given f_50335_ again: health ends at 12.0 and happiness stays 100.
        player.attack(sheep);
        player.interactOn(sheep, HAND);
        assertEquals(12.0F, sheep.m_21223_());
        assertEquals(100, sheep.getHappiness());
        player.attack(sheep);
        player.m_21008_(HAND, new ItemStack(Items.f_42405_));
        player.interactOn(sheep, HAND);
        // After another hit, f_42405_ still sets m_27593_ at happiness 100.
        assertTrue(sheep.m_27593_());
        // 1200 ticks take happiness from 100 to 99.
        this.tick(1200);
        assertEquals(99, sheep.getHappiness());
        sheep.setHappiness(70);
        // A feeder 6 blocks straight up lies inside a range-10 search, so m_8036_ finds it. When
        // the path ends, m_8037_ sees its center at least 6.5 blocks off, squared over 42 and far
        // above 4, so it clears the target and m_8045_ turns false.
        this.level.m_7731_(sheep.m_20183_().m_7918_(0, 6, 0), ModBlocks.WHEAT_FEEDER.get().m_49966_(), 3);
        var ledge = new FoodBlockGoal<>(sheep, FoodBlockGoal.FoodType.WHEAT_FEEDER, 1.0, 10);
        ledge.m_8036_();
        ledge.m_8056_();
        this.tickUntil(sheep.m_21573_()::m_26571_);
        ledge.m_8037_();
        assertFalse(ledge.m_8045_());
        // No call reaches the test's goal after this; the rise to exactly 80, 70 plus 10, comes
        // from ticking the level with a feeder 5 blocks east.
        this.level.m_7731_(sheep.m_20183_().m_7918_(5, 0, 0), ModBlocks.WHEAT_FEEDER.get().m_49966_(), 3);
        this.tickUntil(() -> sheep.getHappiness() > 70);
        assertEquals(80, sheep.getHappiness());
    }

    @Test
    void ownerCommands() {
        ServerPlayer owner = this.player("Owner", GameType.CREATIVE);
        SheepEntity sheep = this.summon("sheep", 2.5, 0.5);
        owner.m_21008_(HAND, new ItemStack(Blocks.f_50335_));
        // Tamed first; each shift-use with an empty hand then changes mode: sitting, then
        // following, then wandering.
        owner.interactOn(sheep, HAND);
        owner.m_21008_(HAND, ItemStack.f_41583_);
        owner.setShiftKeyDown(true);
        owner.interactOn(sheep, HAND);
        assertTrue(owner.getLastClientMessage().getString().contains("entity_sitting"));
        assertTrue(sheep.m_21827_());
        owner.interactOn(sheep, HAND);
        assertTrue(owner.getLastClientMessage().getString().contains("sheep_following"));
        // m_20280_ is compared with squared bounds: more than 12 * 12 after this 30-block jump
        // with an empty hand, and under 9 (3 blocks) once f_42398_ is held.
        owner.m_7678_(32.5, -60, 0.5, 0, 0);
        this.tick(100);
        assertTrue(sheep.m_20280_(owner) > 12 * 12);
        owner.m_21008_(HAND, new ItemStack(Items.f_42398_));
        this.tickUntil(() -> sheep.m_20280_(owner) < 9);
        assertTrue(sheep.m_20280_(owner) < 9);
        owner.interactOn(sheep, HAND);
        assertTrue(owner.getLastClientMessage().getString().contains("entity_wandering"));
        // While wandering, a jump to x 64.5 leaves the sheep more than 12 blocks off again.
        owner.m_7678_(64.5, -60, 0.5, 0, 0);
        this.tick(100);
        assertTrue(sheep.m_20280_(owner) > 12 * 12);
    }

    @Test
    void breedingAndBirth() throws Exception {
        SheepEntity[] pair = this.inLovePair();
        SheepEntity ewe = pair[0];
        // The ewe is saved, given SitState 2 and RandomSitTimer 100, and loaded back, so it starts
        // gestation sitting.
        CompoundTag resting = ewe.m_20240_(new CompoundTag());
        resting.m_128405_("SitState", 2);
        resting.m_128405_("RandomSitTimer", 100);
        ewe.m_20258_(resting);
        this.tickUntil(ewe::isPregnant);
        assertTrue(ewe.isPregnant());
        assertFalse(pair[1].isPregnant());
        // Waits are measured against getGestationTicks, so they land on gestation ticks 9999,
        // 10000, 18020 and 20000 however long tickUntil ran.
        this.tick(9999 - ewe.getGestationTicks());
        assertFalse(ewe.hasBigBelly());
        this.tick(1);
        assertTrue(ewe.hasBigBelly());
        // Reaching the big belly at 10000 resets SitState to 0.
        assertEquals(0, ewe.m_20240_(new CompoundTag()).m_128451_("SitState"));
        this.tick(18020 - ewe.getGestationTicks());
        RawAnimation rest = RawAnimation.begin().thenLoop("animation.rest");
        assertEquals(rest, this.playing(ewe, "main_controller"));
        this.tick(20000 - ewe.getGestationTicks());
        assertTrue(ewe.isBirthing());
        // The down animation is read through onClient, synced data alone; 30 ticks later that view
        // shows rest again, and 45 after that a lamb exists.
        assertEquals(RawAnimation.begin().thenPlay("animation.down"), this.playing(this.onClient(ewe), "main_controller"));
        this.tick(30);
        assertEquals(rest, this.playing(this.onClient(ewe), "main_controller"));
        this.tick(45);
        SheepEntity lamb = this.lambs().get(0);
        // Moved 12 blocks away, the mother must be rejoined by the lamb to under 3 blocks.
        ewe.m_7678_(ewe.m_20185_() + 12, -60, ewe.m_20189_(), 0, 0);
        this.tickUntil(() -> lamb.m_20280_(ewe) < 9);
        assertTrue(lamb.m_20280_(ewe) < 9);
    }

    @Test
    void hurtReactions() throws Exception {
        ServerPlayer player = this.player("Hiker", GameType.SURVIVAL);
        // sheep and mate stand 1 block apart, and mate copies sheep's variant; lamb stands apart
        // and is made young with m_146762_(-24000).
        SheepEntity sheep = this.summon("sheep", 4.5, 0.5), mate = this.summon("sheep", 5.5, 0.5), lamb = this.summon("sheep", 0.5, 4.5);
        mate.setVariant(sheep.getVariant());
        lamb.m_146762_(-24000);
        // Hitting the young one, or hitting with a SwordItem in hand, sets no target; a bare-hand
        // hit makes both sheep and mate target the player.
        player.attack(lamb);
        assertNull(lamb.m_5448_());
        player.m_21008_(HAND, new ItemStack(new SwordItem(new Item.Properties())));
        player.attack(sheep);
        assertNull(sheep.m_5448_());
        player.m_21008_(HAND, ItemStack.f_41583_);
        player.attack(sheep);
        assertSame(player, sheep.m_5448_());
        assertSame(player, mate.m_5448_());
        // Once the attack animation plays, the client view must show it, the player must be at
        // 17.5 health or less, and it must carry f_19597_.
        this.tickUntil(() -> this.playing(sheep, "attack_controller") != null);
        assertEquals(RawAnimation.begin().thenPlay("animation.attack"), this.playing(this.onClient(sheep), "attack_controller"));
        assertTrue(player.m_21223_() <= 17.5F);
        assertTrue(player.hasEffect(MobEffects.f_19597_));
    }

    @Test
    void flockOfAtMostSixAndNightSleep() {
        this.level.setBiome("forest");
        List<SheepEntity> herd = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Seven sheep 3 blocks apart on one line, x 0.5 to 18.5, all in forest.
            herd.add(this.summon("sheep", i * 3 + 0.5, 0.5));
        }
        this.tick(100);
        // Gathered means each sheep is within m_20280_ 16 of the entity named by its
        // FlockLeaderUUID; a leader measures to itself.
        BooleanSupplier gathered = () -> herd.stream().allMatch(s -> s.m_20280_(this.level.m_8791_(s.m_20240_(new CompoundTag()).m_128342_("FlockLeaderUUID"))) < 16);
        this.tickUntil(gathered);
        assertTrue(gathered.getAsBoolean());
        Map<UUID, Long> flocks = herd.stream().collect(Collectors.groupingBy(s -> s.m_20240_(new CompoundTag()).m_128342_("FlockLeaderUUID"), Collectors.counting()));
        // Grouped by leader UUID, the largest flock holds 6 of the 7, so at least one sheep
        // belongs to another.
        assertEquals(6L, Collections.max(flocks.values()));
        this.console("time set night");
        RawAnimation sleep = RawAnimation.begin().thenLoop("animation.sleep");
        // After the console sets night, the first sheep must reach the looping sleep animation.
        this.tickUntil(() -> sleep.equals(this.playing(herd.get(0), "main_controller")));
        assertEquals(sleep, this.playing(herd.get(0), "main_controller"));
    }

    @Test
    void savingAndLoading() {
        ServerPlayer player = this.player("Keeper", GameType.CREATIVE);
        // Before saving, the ewe is made pregnant, tamed, given a shift-use and sheared, with
        // happiness 55 and pregnancy moved by the 900 command.
        SheepEntity ewe = this.inLovePair()[0];
        this.tickUntil(ewe::isPregnant);
        player.m_21008_(HAND, new ItemStack(Blocks.f_50335_));
        player.interactOn(ewe, HAND);
        player.setShiftKeyDown(true);
        player.interactOn(ewe, HAND);
        player.m_21008_(HAND, new ItemStack(Items.f_42574_));
        player.interactOn(ewe, HAND);
        ewe.setHappiness(55);
        this.console("jjfarms_sheep_pregnancy_900");
        CompoundTag saved = ewe.m_20240_(new CompoundTag());
        SheepEntity loaded = ModEntities.SHEEP.get().m_20615_(this.level);
        loaded.m_20258_(saved);
        CompoundTag again = loaded.m_20240_(new CompoundTag());
        // Loading and saving again must give the same key set with each value equal.
        assertEquals(saved.m_128431_(), again.m_128431_());
        for (String key : saved.m_128431_()) {
            // Keys for which m_128403_ holds are compared with m_128342_, all others with
            // m_128451_.
            assertEquals(saved.m_128403_(key) ? saved.m_128342_(key) : saved.m_128451_(key), again.m_128403_(key) ? again.m_128342_(key) : again.m_128451_(key), key);
        }
    }

    @Test
    void dropsAndSounds() {
        ServerPlayer player = this.player("Hunter", GameType.CREATIVE);
        SheepEntity woolly = this.summon("sheep", 2.5, 0.5), shorn = this.summon("sheep", 5.5, 0.5);
        woolly.setVariant(SheepEntity.VARIANT_KARAKUL);
        player.m_21008_(HAND, new ItemStack(Items.f_42574_));
        player.interactOn(shorn, HAND);
        // shearDrops counts the item entities present before the kills, so the slice below holds
        // only what the two deaths dropped: two MCARNE and one f_41935_.
        int shearDrops = this.drops().size();
        // 12 rounds, each hitting both sheep once.
        for (int i = 0; i < 12; i++) {
            player.attack(shorn);
            player.attack(woolly);
        }
        List<Item> drops = this.drops();
        assertEquals(List.of(ModItems.MCARNE.get(), ModItems.MCARNE.get(), Items.f_41935_), drops.subList(shearDrops, drops.size()));
        assertSame(ModSounds.SHEEP_AMBIENT.get(), woolly.m_7515_());
        assertSame(ModSounds.SHEEP_HURT.get(), woolly.m_7975_(null));
        assertSame(ModSounds.SHEEP_DEATH.get(), woolly.m_5592_());
    }

    @Test
    void breedingLockAndCooldown() {
        SheepEntity[] pair = this.inLovePair();
        // A random partner UUID blocks breeding for 150 ticks; clearing it lets the ewe become
        // pregnant.
        pair[0].jjfarms$setBreedingPartner(UUID.randomUUID());
        this.tick(150);
        assertFalse(pair[0].isPregnant());
        pair[0].jjfarms$setBreedingPartner(null);
        this.tickUntil(pair[0]::isPregnant);
        int cooldown = pair[1].jjfarms$getBreedingCooldown();
        // The ram's cooldown must be within 1 of 6000, and m_5957_ then false.
        assertEquals(6000, cooldown, 1);
        assertFalse(pair[1].m_5957_());
        this.tick(100);
        // Exactly 100 less after 100 ticks: one per tick.
        assertEquals(cooldown - 100, pair[1].jjfarms$getBreedingCooldown());
    }

    @Test
    void happinessThresholds() {
        ServerPlayer player = this.player("Keeper", GameType.CREATIVE);
        SheepEntity sheep = this.summon("sheep", 2.5, 0.5);
        player.m_21008_(HAND, new ItemStack(Blocks.f_50335_));
        player.interactOn(sheep, HAND);
        // Tamed, hit and set to 39: f_42405_ then leaves m_27593_ unset and adds 4, giving 43.
        player.attack(sheep);
        sheep.setHappiness(39);
        player.m_21008_(HAND, new ItemStack(Items.f_42405_));
        player.interactOn(sheep, HAND);
        assertFalse(sheep.m_27593_());
        assertEquals(43, sheep.getHappiness());
        sheep.setHappiness(0);
        // At 0, the 1200-tick drop seen in tamingAndFeeding (100 to 99) does not push happiness
        // below 0.
        this.tick(1200);
        assertEquals(0, sheep.getHappiness());
    }

    /**
     * Each call adds a creative player named Farmer, feeds f_42405_ to the ewe and then the ram,
     * and returns them in that order.
     */
    private SheepEntity[] inLovePair() {
        SheepEntity ewe = this.summon("sheep", 0.5, 2.5), ram = this.summon("sheep", 1.5, 2.5);
        ewe.setFemale(true);
        ram.setFemale(false);
        ServerPlayer player = this.player("Farmer", GameType.CREATIVE);
        player.m_21008_(HAND, new ItemStack(Items.f_42405_));
        player.interactOn(ewe, HAND);
        player.interactOn(ram, HAND);
        return new SheepEntity[] {ewe, ram};
    }

    // The sheep as a client sees it: only its synced data
    private SheepEntity onClient(SheepEntity sheep) throws ReflectiveOperationException {
        SheepEntity client = ModEntities.SHEEP.get().m_20615_(this.level);
        // Field.set copies the reference, so client shares the sheep's own f_19804_ object and
        // sees its later changes; client is never added to the level.
        var data = Entity.class.getDeclaredField("f_19804_");
        data.setAccessible(true);
        data.set(client, data.get(sheep));
        return client;
    }

    private void tickUntil(BooleanSupplier done) {
        // Stops after at most 2000 ticks without failing, which is why callers assert their
        // condition again.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            this.tick(1);
        }
    }

    private List<SheepEntity> lambs() {
        // Counts m_6162_ sheep in x and z -40 to 40, y -64 to 0, a box that holds every summon
        // point used here.
        return this.level.m_6443_(SheepEntity.class, new AABB(-40, -64, -40, 40, 0, 40), SheepEntity::m_6162_);
    }

    private List<Item> drops() {
        List<Item> drops = new ArrayList<>();
        // Every item entity in the level, in entity iteration order, with no position filter.
        for (Entity entity : this.level.m_142646_().m_142273_()) {
            if (entity instanceof ItemEntity item) {
                drops.add(item.getItem().m_41720_());
            }
        }
        return drops;
    }
}
