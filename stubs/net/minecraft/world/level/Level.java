// Stand-in for Minecraft's net.minecraft.world.level.Level, not the real class.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_ = false;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;

    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    public ResourceKey<Level> m_46472_() { return this.dimension; }

    public long m_46467_() { return this.gameTime; }

    public long m_46468_() { return this.dayTime; }

    public boolean m_46462_() {
        long time = this.dayTime % 24000L;
        return time >= 13000L && time < 23000L;
    }

    public int m_141937_() { return -64; }

    public int m_151558_() { return 320; }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        int y = pos.m_123342_();
        BlockState state = this.blocks.get(pos);
        if (state != null) {
            return state;
        }
        Block flat = y == -64 ? Blocks.f_50752_ : y == -63 || y == -62 ? Blocks.f_50493_ : y == -61 ? Blocks.f_50440_ : Blocks.f_50016_;
        return flat.m_49966_();
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = this.m_8055_(pos);
        if (old == state || pos.m_123342_() < this.m_141937_() || pos.m_123342_() >= this.m_151558_()) {
            return false;
        }
        BlockPos key = pos.m_7949_();
        this.blocks.put(key, state);
        if (old.m_60734_() != state.m_60734_()) {
            this.blockEntities.remove(key);
            BlockEntity blockEntity = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(key, state) : null;
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                this.blockEntities.put(key, blockEntity);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return this.m_7731_(pos, state, 3); }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return this.blockEntities.get(pos); }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        int y = this.m_151558_() - 1;
        while (y >= this.m_141937_() && this.m_8055_(new BlockPos(x, y, z)).m_60795_()) {
            y--;
        }
        return y + 1;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!this.entities.contains(entity)) {
            this.entities.add(entity);
        }
        return true;
    }

    public LevelEntityGetter<Entity> m_142646_() { return () -> new ArrayList<>(this.entities); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : new ArrayList<>(this.entities)) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return this.m_6443_(type, box, entity -> true); }

    @Nullable
    public Player m_46003_(UUID uuid) {
        return this.entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(uuid))
                .map(Player.class::cast).findFirst().orElse(null);
    }

    @Nullable
    public MinecraftServer m_7654_() { return null; }

    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public void m_7605_(Entity entity, byte event) {
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
