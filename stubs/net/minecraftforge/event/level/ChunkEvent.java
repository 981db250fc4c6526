// Stand-in for Forge's ChunkEvent, not the real class.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
    private final LevelAccessor level;
    private final ChunkAccess chunk;
    public ChunkEvent(LevelAccessor level, ChunkAccess chunk) { this.level = level; this.chunk = chunk; }
    public LevelAccessor getLevel() { return this.level; }
    public ChunkAccess getChunk() { return this.chunk; }

    public static class Load extends ChunkEvent {
        private final boolean newChunk;
        public Load(LevelAccessor level, ChunkAccess chunk, boolean newChunk) { super(level, chunk); this.newChunk = newChunk; }
        public boolean isNewChunk() { return this.newChunk; }
    }
}
