// Stand-in for Minecraft's net.minecraft.core.BlockPos, not the real class.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274446_(Position position) {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }

    public static Iterable<BlockPos> m_121940_(BlockPos first, BlockPos second) {
        List<BlockPos> positions = new ArrayList<>();
        for (int y = Math.min(first.y, second.y); y <= Math.max(first.y, second.y); y++) {
            for (int z = Math.min(first.z, second.z); z <= Math.max(first.z, second.z); z++) {
                for (int x = Math.min(first.x, second.x); x <= Math.max(first.x, second.x); x++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    public BlockPos m_7949_() {
        return this;
    }

    @Override
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    @Override
    public BlockPos m_7494_() {
        return this.m_6630_(1);
    }

    @Override
    public BlockPos m_6630_(int distance) {
        return this.m_7918_(0, distance, 0);
    }

    @Override
    public BlockPos m_7495_() {
        return this.m_6630_(-1);
    }

    @Override
    public BlockPos m_121945_(Direction direction) {
        return this.m_7918_(direction.stepX, direction.stepY, direction.stepZ);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override
        public BlockPos m_7949_() {
            return new BlockPos(this.x, this.y, this.z);
        }
    }
}
