// Stand-in for Minecraft's net.minecraft.server.players.PlayerList, not the real class.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public ServerPlayer addPlayer(String name) {
        ServerLevel level = this.server.m_129783_();
        ServerPlayer player = new ServerPlayer(this.server, level, name);
        player.m_7678_(0.5D, -60.0D, 0.5D, 0.0F, 0.0F);
        this.players.add(player);
        level.m_7967_(player);
        return player;
    }

    public void op(ServerPlayer player) { this.ops.add(player.m_20148_()); }

    public boolean isOp(ServerPlayer player) { return this.ops.contains(player.m_20148_()); }

    public int m_11309_() { return this.players.size(); }
}
