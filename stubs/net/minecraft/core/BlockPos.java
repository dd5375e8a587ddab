// Stand-in, not the game: immutable, so withinManhattan hands out no shared cursor.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }

    public BlockPos m_121945_(Direction direction) { return m_7918_(direction.stepX, direction.stepY, direction.stepZ); }

    public static Iterable<BlockPos> m_121925_(BlockPos center, int xSize, int ySize, int zSize) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = -xSize; x <= xSize; x++) {
            for (int y = -ySize; y <= ySize; y++) {
                for (int z = -zSize; z <= zSize; z++) { positions.add(center.m_7918_(x, y, z)); }
            }
        }
        return positions;
    }
}
