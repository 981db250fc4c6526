// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel, not the real class.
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
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

import org.jetbrains.annotations.Nullable;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final long seed;
    private final ServerChunkCache chunkSource = new ServerChunkCache(new FlatLevelSource());
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    private ResourceKey<Biome> biome;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
        super(dimension);
        this.server = server;
        this.seed = seed;
        this.setBiome("plains");
    }

    @Override
    public MinecraftServer m_7654_() { return this.server; }

    public ServerChunkCache m_7726_() { return this.chunkSource; }

    public long m_7328_() { return this.seed; }

    @Nullable
    public ChunkAccess m_6522_(int x, int z, ChunkStatus status, boolean requireChunk) {
        ChunkPos pos = new ChunkPos(x, z);
        LevelChunk chunk = this.chunks.get(pos);
        if (chunk == null && requireChunk) {
            chunk = new LevelChunk(pos);
            this.chunks.put(pos, chunk);
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(this, chunk, true));
        }
        return chunk;
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        ResourceKey<Biome> key = this.biome;
        return () -> Optional.of(key);
    }

    public void setBiome(String path) {
        this.biome = ResourceKey.create(new ResourceLocation("minecraft", "worldgen/biome"), new ResourceLocation("minecraft", path));
    }

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        return this.entities.stream().filter(entity -> entity.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        return 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        this.gameTime++;
        this.dayTime++;
        for (Entity player : this.entities.stream().filter(ServerPlayer.class::isInstance).toList()) {
            ChunkPos center = new ChunkPos(player.m_20183_());
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    this.m_6522_(center.f_45578_ + dx, center.f_45579_ + dz, ChunkStatus.f_62326_, true);
                }
            }
        }
        for (BlockEntity blockEntity : new ArrayList<>(this.blockEntities.values())) {
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = this.m_8055_(pos);
            BlockEntityTicker ticker = this.blockEntities.get(pos) == blockEntity && state.m_60734_() instanceof EntityBlock block
                    ? block.m_142354_(this, state, blockEntity.getType()) : null;
            if (ticker != null) {
                ticker.tick(this, pos, state, blockEntity);
            }
        }
        for (Entity entity : new ArrayList<>(this.entities)) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        this.entities.removeIf(Entity::m_213877_);
    }
}
