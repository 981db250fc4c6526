/*
 * Tests single behaviours of several animals through console commands and simulated players. Each
 * test checks command replies, GeckoLib animations read with playing, nearby entities or inventory
 * contents.
 */
package net.jj.jjfarms.entity.custom;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jj.jjfarms.FarmHost;
import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.item.ModItems;
import net.jj.jjfarms.item.custom.VariantSpawnEggItem;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.RawAnimation;

class AnimalsTest extends FarmHost {
    // A muddy pig shakes for 40 ticks and is clean; a shaking pig is not counted again
    @Test
    void muddyPigShakes() {
        // Mud goes at y -61, right under the pig that summon places at y -60.
        this.level.m_7731_(new BlockPos(0, -61, 0), ModBlocks.MUD_BLOCK.get().m_49966_(), 3);
        PigEntity pig = this.summon("pig", 0.5, 0.5);
        // One tick lets the pig pick up the mud before the commands run.
        this.tick(1);
        assertTrue(pig.isMuddy());
        assertEquals("Pigs shaking mud off: 1", this.console("jjfarms_pig_shake"));
        // A second run reports 0 because the pig already shaking is not counted again.
        assertEquals("Pigs shaking mud off: 0", this.console("jjfarms_pig_shake"));
        assertEquals(RawAnimation.begin().thenPlay("animation.shake"), playing(pig, "shake_controller"));
        // After exactly 40 ticks the controller must be stopped, so the shake lasts no longer than
        // that.
        this.tick(40);
        assertFalse(pig.isMuddy());
        assertNull(playing(pig, "shake_controller"));
    }

    // Only adult bulls get angry
    @Test
    void adultBullGetsAngry() {
        BullEntity bull = this.summon("bull", 1, 1), calf = this.summon("bull", 2, 2);
        // The calf gets m_146762_(-24000); the reply counts 1 bull, so the calf is left out and
        // its controller stays null.
        calf.m_146762_(-24000);
        assertEquals("Tocando angry em 1 touro(s).", this.console("jjfarms_bull_angry"));
        assertEquals(RawAnimation.begin().thenPlay("animation.angry"), playing(bull, "angry_controller"));
        assertNull(playing(calf, "angry_controller"));
    }

    // Every adult chicken kind and the peacock drop an egg, a chick does not
    @Test
    void adultBirdsLayEggs() {
        for (String bird : List.of("chicken", "garnize", "turken", "turkey", "guinea_fowl", "peacock")) {
            this.summon(bird, 1, 1);
        }
        ((ChickenEntity) this.summon("chicken", 2, 2)).m_146762_(-24000);
        // Six birds from the list lay; the seventh, a chicken given m_146762_(-24000), does not,
        // so the count is 6.
        assertEquals("Birds forced to lay infertile eggs: 6", this.console("jjfarms_lay_eggs"));
        // The box spans x and z 0 to 3 and y -61 to -58, covering both summon points, and only
        // f_42521_ items are counted.
        assertEquals(6, this.level.m_45976_(ItemEntity.class, new AABB(0, -61, 0, 3, -58, 3)).stream()
                .filter(item -> item.getItem().m_150930_(Items.f_42521_)).count());
    }

    // A sitting goose stays though tempted; a territorial one targets a stranger, not its owner
    @Test
    void gooseModes() {
        GooseEntity goose = this.summon("goose", 4, 0.5);
        ServerPlayer owner = this.player("Owner", GameType.SURVIVAL), stranger = this.player("Stranger", GameType.SURVIVAL);
        // Two of f_42404_ are in hand before the owner interacts with the goose.
        owner.m_21008_(MAIN_HAND, new ItemStack(Items.f_42404_, 2));
        owner.interactOn(goose, MAIN_HAND);
        assertEquals("Gansos configurados como sentado: 1", this.console("jjfarms_goose_sit"));
        this.tick(20);
        assertTrue(goose.m_21827_());
        // x still exactly 4 after 20 ticks: the sitting goose did not move at all.
        assertEquals(4, goose.m_20185_());
        assertEquals("Gansos configurados como territorial: 1", this.console("jjfarms_goose_territorial"));
        this.tick(1);
        // The stranger, not the owner, is the target after one tick.
        assertSame(stranger, goose.m_5448_());
        this.console("jjfarms_goose_follow");
        owner.m_7678_(40, -60, 0.5, 0, 0);
        this.tick(5);
        this.console("jjfarms_goose_wander");
        this.tick(100);
        // After the owner jumped to x 40 and the goose was set to wander, 100 ticks must leave it
        // under x 25.
        assertTrue(goose.m_20185_() < 25);
    }

    // A fed pair makes the female pregnant, no baby yet; the 1000 s command gives one birth
    @Test
    void pregnancyEndsInBirth() {
        ServerPlayer farmer = this.player("Farmer", GameType.CREATIVE);
        Item[] foods = {Items.f_42619_, Items.f_42405_, Items.f_42677_};
        String[][] pairs = {{"pig", "pig"}, {"cow", "bull"}, {"horse", "horse"}};
        for (int i = 0; i < 3; i++) {
            // Each pair gets its own row, z = 0, 10 and 20, so the 4-block search boxes around the
            // mothers stay apart.
            PregnantAnimalEntity mother = this.summon(pairs[i][0], 2, 10 * i), father = this.summon(pairs[i][1], 3, 10 * i);
            mother.setFemale(true);
            father.setFemale(false);
            farmer.m_21008_(MAIN_HAND, new ItemStack(foods[i]));
            farmer.interactOn(mother, MAIN_HAND);
            farmer.interactOn(father, MAIN_HAND);
            this.tick(100);
            assertTrue(mother.isPregnant());
            AABB around = mother.m_20191_().m_82400_(4);
            // After 100 ticks the mother is pregnant, but no baby of her class is within 4 blocks
            // yet.
            assertEquals(0, this.level.m_6443_(mother.getClass(), around, PregnantAnimalEntity::m_6162_).size());
            // The 1000-second command brings the birth on at once: the next line finds one baby
            // without any tick.
            assertEquals("Pregnant " + pairs[i][0] + "s updated to 1000s: 1", this.console("jjfarms_" + pairs[i][0] + "_pregnancy_1000"));
            assertEquals(1, this.level.m_6443_(mother.getClass(), around, PregnantAnimalEntity::m_6162_).size());
        }
    }

    // A bred swan's partner targets its killer; killing a white pigeon, not a grey one, costs a stack
    @Test
    void killersPay() {
        SwanEntity swan = this.summon("swan", 2, 0), partner = this.summon("swan", 3, 0);
        ServerPlayer hunter = this.player("Hunter", GameType.CREATIVE);
        hunter.m_21008_(MAIN_HAND, new ItemStack(Items.f_42404_));
        hunter.interactOn(swan, MAIN_HAND);
        hunter.interactOn(partner, MAIN_HAND);
        this.tick(100);
        // Attacks repeat until m_6084_ turns false.
        while (swan.m_6084_()) {
            hunter.attack(swan);
        }
        assertSame(hunter, partner.m_5448_());
        // A second stack, of f_42398_, goes into inventory slot 5, so a lost stack can be told
        // apart from the main hand.
        hunter.m_150109_().m_6836_(5, new ItemStack(Items.f_42398_));
        for (int variant = 0; variant < 2; variant++) {
            PigeonEntity pigeon = this.summon("pigeon", 1, 1);
            pigeon.setVariant(variant);
            while (pigeon.m_6084_()) {
                hunter.attack(pigeon);
            }
            // Counts emptied places, the main hand and slot 5. Variant 0 must empty neither,
            // giving 0, and variant 1 exactly one, giving 1. The count carries over, so variant 1
            // runs after variant 0 took nothing.
            assertEquals(variant, (hunter.m_21205_().m_41619_() ? 1 : 0) + (hunter.m_150109_().m_8020_(5).m_41619_() ? 1 : 0));
        }
    }

    // A bull's pick result is its own spawn egg (not the cow's) carrying its variant
    @Test
    void pickResultIsVariantSpawnEgg() {
        BullEntity bull = this.summon("bull", 0, 0);
        bull.setVariant(1);
        // m_142340_ must give the bull's own egg, with variant 1 stored under VARIANT_TAG.
        ItemStack pick = bull.m_142340_();
        assertSame(ModItems.BULL_SPAWN_EGG.get(), pick.m_41720_());
        assertEquals(1, pick.m_41783_().m_128451_(VariantSpawnEggItem.VARIANT_TAG));
    }
}
