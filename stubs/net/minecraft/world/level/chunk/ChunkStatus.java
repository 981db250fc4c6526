// Stand-in for Minecraft's ChunkStatus, not the real class.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    public static final ChunkStatus f_62326_ = new ChunkStatus();
}
