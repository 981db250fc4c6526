package net.jj.jjfarms;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.*;

// The mod as the stand-in host loads it: a fresh server per test, driven through its console and its players.
public abstract class FarmHost {
    /**
     * Each test instance starts its own server, so tests share no world, players or entities.
     */
    protected final MinecraftServer server = Main.startServer();
    protected final ServerLevel level = this.server.m_129783_();

    // Runs a console line (full permission) and returns what it sent back
    protected String console(String line) {
        List<Component> messages = this.server.getConsoleMessages();
        // Marks the end of the log so that only this command's replies are returned.
        int before = messages.size();
        Main.runConsoleCommand(this.server, line);
        // Several replies are joined with newlines. A command that sends nothing gives an empty
        // string.
        return messages.subList(before, messages.size()).stream().map(Component::getString).collect(Collectors.joining("\n"));
    }

    // Summons through the console, as the host does, and returns the new entity
    @SuppressWarnings("unchecked")
    protected <T extends Entity> T summon(String id, double x, double z) {
        this.console("summon jjfarms:" + id + " " + x + " -60 " + z);
        // The last entity the level iterates is taken as the one just summoned. The result is null
        // when the level has no entities.
        Entity newest = null;
        for (Entity entity : this.level.m_142646_().m_142273_()) {
            newest = entity;
        }
        return (T) newest;
    }

    protected ServerPlayer player(String name, GameType mode) {
        ServerPlayer player = this.server.m_6846_().addPlayer(name);
        player.setGameMode(mode);
        return player;
    }

    // What the named GeckoLib controller of the animal plays once processed, null when stopped
    @SuppressWarnings("unchecked")
    protected static <T extends Entity & GeoEntity> RawAnimation playing(T animal, String name) {
        var controller = (AnimationController<T>) animal.getAnimatableInstanceCache().getManagerForId(animal.m_19879_()).getAnimationControllers().get(name);
        // Processed once at time zero, so the result reflects the animal's current state without
        // ticking the server.
        controller.process(new AnimationState<>(animal, 0, 0, 0, false));
        return controller.getCurrentRawAnimation();
    }

    /**
     * Each step advances the whole server by one tick.
     */
    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            this.server.tick();
        }
    }
}
