// Stand-in for Forge's TickEvent, not the real class.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public final Phase phase;
    public TickEvent(Phase p) { this.phase = p; }
    public enum Phase { START, END }

    public static class ServerTickEvent extends TickEvent {
        private final MinecraftServer server;
        public ServerTickEvent(Phase p, MinecraftServer s) { super(p); this.server = s; }
        public MinecraftServer getServer() { return this.server; }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;
        public PlayerTickEvent(Phase p, Player player) { super(p); this.player = player; }
    }
}
