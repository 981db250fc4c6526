/*
 * Boots a fresh host server through FarmHost and checks registration by looking ids up in the
 * Forge registries and running every mod command. A second test then checks who may run those
 * commands and which radius values they accept.
 */
package net.jj.jjfarms;

import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;

class ModLoadTest extends FarmHost {
    // The loader fills every registry under jjfarms: and the dispatcher holds the 23 commands
    @Test
    void modLoads() throws Exception {
        // Every lookup below is under the mod's namespace, so "duck" means JJfarms.MOD_ID:duck.
        Function<String, ResourceLocation> id = path -> new ResourceLocation(JJfarms.MOD_ID, path);
        for (String animal : List.of("chicken", "garnize", "turken", "turkey", "guinea_fowl", "duck", "goose", "swan", "pigeon", "crow",
                "peacock", "pig", "sheep", "cow", "bull", "horse")) {
            // Each of the 16 entity types must resolve, and its default f_22279_ value must differ
            // from 0.7; the animal name labels a failure.
            assertNotEquals(0.7, DefaultAttributes.getSupplier(ENTITY_TYPES.getValue(id.apply(animal))).getValue(Attributes.f_22279_), animal);
            assertNotNull(ITEMS.getValue(id.apply(animal + "_spawn_egg")), animal);
        }
        for (String block : List.of("mud_block", "fertilizer_block", "nest", "incubator", "wheat_feeder")) {
            // assertSame: the item registered under each block's id must be the very object the
            // block returns from m_5456_, not merely an equal one.
            assertSame(ITEMS.getValue(id.apply(block)), BLOCKS.getValue(id.apply(block)).m_5456_(), block);
        }
        assertNotNull(ITEMS.getValue(id.apply("mcarne")));
        assertNotNull(ITEMS.getValue(id.apply("worm")));
        assertNotNull(BLOCKS.getValue(id.apply("corn_crop")));
        assertNotNull(BLOCK_ENTITY_TYPES.getValue(id.apply("nest")));
        assertNotNull(BLOCK_ENTITY_TYPES.getValue(id.apply("incubator")));
        for (String sound : List.of("sheep_ambient", "sheep_baby_ambient", "sheep_hurt", "sheep_death")) {
            assertNotNull(SOUND_EVENTS.getValue(id.apply(sound)), sound);
        }
        // 11 fixed names, plus the 4 kinds × 3 durations added by the loop below, make the 23
        // commands.
        List<String> commands = new ArrayList<>(List.of("chocar_perto", "pig_shake", "bull_angry", "grow_babies", "lay_eggs", "galinhas_ovos",
                "goose_follow", "goose_wander", "goose_sit", "goose_guard", "goose_territorial"));
        for (String kind : List.of("pig", "horse", "sheep", "cow")) {
            List.of(500, 900, 1000).forEach(seconds -> commands.add(kind + "_pregnancy_" + seconds));
        }
        for (String command : commands) {
            // Each name gets the jjfarms_ prefix and runs from the server's own source; modLoads
            // declares throws Exception, so a command that fails to run ends the test with that
            // exception.
            this.server.m_129892_().m_82094_().execute("jjfarms_" + command, this.server.createCommandSourceStack());
        }
    }

    // Ops and creative players may run the commands, a survival non-op may not; radius 1-32
    @Test
    void commandsNeedOpOrCreativeAndRadiusInRange() {
        ServerPlayer op = this.player("Op", GameType.SURVIVAL);
        this.server.m_6846_().op(op);
        ServerPlayer creative = this.player("Builder", GameType.CREATIVE);
        ServerPlayer survival = this.player("Walker", GameType.SURVIVAL);
        for (ServerPlayer player : List.of(op, creative, survival)) {
            this.server.m_129892_().performPrefixedCommand(player.createCommandSourceStack(), "/jjfarms_grow_babies");
            // Op and creative both get the count reply; only the survival non-op gets the
            // unknown-command text.
            assertEquals(player == survival ? "Unknown or incomplete command" : "Babies grown nearby: 0", player.getLastClientMessage().getString());
        }
        for (int radius : new int[] {0, 1, 32, 33}) {
            // Boundary values: 1 and 32 must give the success reply, 0 and 33 anything else.
            assertEquals(radius == 1 || radius == 32, this.console("jjfarms_grow_babies " + radius).equals("Babies grown nearby: 0"), "radius " + radius);
        }
    }
}
