// Stand-in for Minecraft's MinecraftServer, not the real class.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList players = new PlayerList(this);
    private final Commands commands = new Commands();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final List<Component> consoleMessages = new ArrayList<>();
    private boolean running = true;
    public ServerLevel m_129783_() { return this.overworld; }
    /**
     * Only this one level is listed, where Minecraft also has the Nether and the End.
     */
    public Iterable<ServerLevel> m_129785_() { return List.of(this.overworld); }
    public PlayerList m_6846_() { return this.players; }
    public Commands m_129892_() { return this.commands; }
    public ServerAdvancementManager m_129889_() { return this.advancements; }
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new ServerTickEvent(Phase.START, this));
        this.overworld.tick();
        MinecraftForge.EVENT_BUS.post(new ServerTickEvent(Phase.END, this));
    }
    public CommandSourceStack createCommandSourceStack() {
        // The console source sits at a fixed point rather than the world spawn, and it also
        // records each message.
        return new CommandSourceStack(m -> {
            System.out.println(m.getString());
            this.consoleMessages.add(m);
        }, new Vec3(0.5, -60, 0.5), this.overworld, 4, null);
    }
    public List<Component> getConsoleMessages() { return this.consoleMessages; }
    public boolean isRunning() { return this.running; }
    public void halt() { this.running = false; }
}
