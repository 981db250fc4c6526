// Stand-in for Minecraft's PlayerList, not the real class.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<ServerPlayer> ops = new HashSet<>();
    public PlayerList(MinecraftServer s) { this.server = s; }
    public ServerPlayer addPlayer(String n) {
        ServerPlayer player = new ServerPlayer(this.server.m_129783_(), n);
        // New players always start at this fixed point, not at the level's spawn.
        player.m_7678_(0.5, -60, 0.5, 0, 0);
        this.players.add(player);
        this.server.m_129783_().m_7967_(player);
        return player;
    }
    public void op(ServerPlayer p) { this.ops.add(p); }
    public boolean isOp(ServerPlayer p) { return this.ops.contains(p); }
    public int m_11309_() { return this.players.size(); }
}
