// Stand-in for Minecraft's PlayerList, not the real class.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<ServerPlayer> ops = new HashSet<>();
    public PlayerList(MinecraftServer server) { this.server = server; }
    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this.server.m_129783_(), name);
        player.m_7678_(0.5D, -60.0D, 0.5D, 0.0F, 0.0F);
        this.players.add(player);
        this.server.m_129783_().m_7967_(player);
        return player;
    }
    public void op(ServerPlayer player) { this.ops.add(player); }
    public boolean isOp(ServerPlayer player) { return this.ops.contains(player); }
    public int m_11309_() { return this.players.size(); }
}
