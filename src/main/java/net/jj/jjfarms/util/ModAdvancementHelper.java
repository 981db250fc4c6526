/*
 * Grants one named criterion of a mod advancement and returns quietly at each gap: a player that
 * is not a ServerPlayer, a level whose m_7654_ gives no server, or an id that resolves to no
 * advancement under JJfarms.MOD_ID.
 */
package net.jj.jjfarms.util;

import net.jj.jjfarms.JJfarms;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class ModAdvancementHelper {
    private ModAdvancementHelper() {
    }

    public static void award(Player player, String id, String criterion) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }
        MinecraftServer server = player.m_9236_().m_7654_();
        if (server == null) {
            return;
        }
        Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(JJfarms.MOD_ID, id));
        if (advancement != null) {
            serverPlayer.m_8960_().m_135988_(advancement, criterion);
        }
    }
}
