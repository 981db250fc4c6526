// Stand-in for Minecraft's ServerLevel, not the real class.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.chunk.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    private String biome = "plains";
    public ServerLevel(MinecraftServer s) { this.server = s; }
    public MinecraftServer m_7654_() { return this.server; }
    public ServerChunkCache m_7726_() { return new ServerChunkCache(); }
    /**
     * The seed is always 0 here, not the world's seed.
     */
    public long m_7328_() { return 0L; }
    public ChunkAccess m_6522_(int x, int z, ChunkStatus s, boolean l) {
        var pos = new ChunkPos(x, z);
        LevelChunk chunk = this.chunks.get(pos.m_45588_());
        if (chunk == null && l) {
            this.chunks.put(pos.m_45588_(), chunk = new LevelChunk(pos));
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(this, chunk, true));
        }
        return chunk;
    }
    /**
     * Every position reports the one biome given to setBiome, plains by default.
     */
    public Holder<Biome> m_204166_(BlockPos p) { return () -> Optional.of(new ResourceKey<>(new ResourceLocation(this.biome))); }
    public void setBiome(String p) { this.biome = p; }
    public void setDayTime(long t) { this.dayTime = t; }
    public Entity m_8791_(UUID u) { return this.m_142646_().m_142694_(u); }
    /**
     * Sends no particles and reports 0, where Minecraft returns how many players it sent them to.
     */
    public <T extends ParticleOptions> int m_8767_(T t, double x, double y, double z, int c, double dx, double dy, double dz, double s) { return 0; }
    public void tick() {
        this.dayTime++;
        new HashMap<>(this.blockEntities).forEach((pos, blockEntity) -> {
            var state = this.m_8055_(pos);
            BlockEntityTicker ticker = this.blockEntities.get(pos) == blockEntity ? ((EntityBlock) state.m_60734_()).m_142354_(this, state, blockEntity.getType()) : null;
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        });
        for (Entity entity : List.copyOf(this.entities)) if (!entity.m_213877_()) entity.m_8119_();
        this.entities.removeIf(Entity::m_213877_);
    }
}
