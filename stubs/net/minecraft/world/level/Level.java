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
    public ResourceKey<Level> m_46472_() { return new ResourceKey<>(new ResourceLocation("overworld")); }
    public boolean m_46462_() { return this.dayTime % 24000L >= 13000L && this.dayTime % 24000L < 23000L; }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    public BlockState m_8055_(BlockPos p) {
        int y = p.m_123342_();
        return this.blocks.getOrDefault(p, (y == -64 ? Blocks.f_50752_ : y == -63 || y == -62 ? Blocks.f_50493_ : y == -61 ? Blocks.f_50440_ : Blocks.f_50016_).m_49966_());
    }
    /**
     * Ignores the flags, sends no block updates and always returns true; Minecraft returns false
     * for out-of-range positions or no change.
     */
    public boolean m_7731_(BlockPos p, BlockState s, int f) {
        BlockPos key = p.m_7949_();
        if (this.m_8055_(key).m_60734_() != s.m_60734_()) this.blockEntities.compute(key, (at, previous) -> s.m_60734_() instanceof EntityBlock block ? block.m_142194_(at, s) : null);
        this.blocks.put(key, s);
        return true;
    }
    public BlockEntity m_7702_(BlockPos p) { return this.blockEntities.get(p); }
    /**
     * The heightmap type is ignored; every type counts only air as empty.
     */
    public int m_6924_(Heightmap.Types t, int x, int z) {
        int y = 320;
        while (y > -64 && this.m_8055_(new BlockPos(x, y - 1, z)).m_60795_()) y--;
        return y;
    }
    public boolean m_7967_(Entity e) { return this.entities.contains(e) || this.entities.add(e); }
    public LevelEntityGetter<Entity> m_142646_() { return () -> List.copyOf(this.entities); }
    public <T extends Entity> List<T> m_6443_(Class<T> t, AABB b, Predicate<? super T> f) {
        return this.entities.stream().filter(t::isInstance).map(t::cast).filter(e -> !e.m_213877_() && e.m_20191_().m_82381_(b) && f.test(e)).toList();
    }
    public <T extends Entity> List<T> m_45976_(Class<T> t, AABB b) { return this.m_6443_(t, b, e -> true); }
    public Player m_46003_(UUID u) { return this.m_142646_().m_142694_(u) instanceof Player player ? player : null; }
    public abstract MinecraftServer m_7654_();
    public DifficultyInstance m_6436_(BlockPos p) { return new DifficultyInstance(); }
    /**
     * Does nothing here; Minecraft sends the event to tracking clients.
     */
    public void m_7605_(Entity e, byte event) { }
    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void m_5594_(Player p, BlockPos pos, SoundEvent s, SoundSource source, float v, float pitch) { }
}
