// Stand-in for Minecraft's Level, not the real class.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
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

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_ = false;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long dayTime;
    public ResourceKey<Level> m_46472_() { return ResourceKey.create(new ResourceLocation("dimension"), new ResourceLocation("overworld")); }
    public boolean m_46462_() { return this.dayTime % 24000L >= 13000L && this.dayTime % 24000L < 23000L; }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    public BlockState m_8055_(BlockPos pos) {
        int y = pos.m_123342_();
        return this.blocks.getOrDefault(pos, (y == -64 ? Blocks.f_50752_ : y == -63 || y == -62 ? Blocks.f_50493_ : y == -61 ? Blocks.f_50440_ : Blocks.f_50016_).m_49966_());
    }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.m_7949_();
        if (this.m_8055_(key).m_60734_() != state.m_60734_()) this.blockEntities.compute(key, (at, previous) -> state.m_60734_() instanceof EntityBlock block ? block.m_142194_(at, state) : null);
        this.blocks.put(key, state);
        return true;
    }
    public BlockEntity m_7702_(BlockPos pos) { return this.blockEntities.get(pos); }
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int y = 320;
        while (y > -64 && this.m_8055_(new BlockPos(x, y - 1, z)).m_60795_()) y--;
        return y;
    }
    public boolean m_7967_(Entity entity) { return this.entities.contains(entity) || this.entities.add(entity); }
    public LevelEntityGetter<Entity> m_142646_() { return () -> List.copyOf(this.entities); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return this.entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(entity)).toList();
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return this.m_6443_(type, box, entity -> true); }
    public Player m_46003_(UUID uuid) { return this.m_142646_().m_142694_(uuid) instanceof Player player ? player : null; }
    public abstract MinecraftServer m_7654_();
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public void m_7605_(Entity entity, byte event) { }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
}
