// Stand-in for Forge's ChunkEvent, not the real class.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
    private final LevelAccessor level;
    private final ChunkAccess chunk;
    public ChunkEvent(LevelAccessor l, ChunkAccess c) { this.level = l; this.chunk = c; }
    public LevelAccessor getLevel() { return this.level; }
    public ChunkAccess getChunk() { return this.chunk; }

    public static class Load extends ChunkEvent {
        private final boolean newChunk;
        public Load(LevelAccessor l, ChunkAccess c, boolean n) { super(l, c); this.newChunk = n; }
        public boolean isNewChunk() { return this.newChunk; }
    }
}
