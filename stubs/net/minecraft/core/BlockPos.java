// Stand-in: immutable, so withinManhattan hands out no shared cursor.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.Mth;

public class BlockPos {
  private final int x;
  private final int y;
  private final int z;
  public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
  public int m_123341_() { return x; }
  public int m_123342_() { return y; }
  public int m_123343_() { return z; }
  public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos m_121945_(Direction direction) { return m_7918_(direction.stepX, direction.stepY, direction.stepZ); }
  /**
   * Same positions as the game, but in loop order from the low corner, not nearest-first.
   */
  public static Iterable<BlockPos> m_121925_(BlockPos center, int xSize, int ySize, int zSize) {
    List<BlockPos> positions = new ArrayList<>();
    for (int dx = -xSize; dx <= xSize; dx++) {
      for (int dy = -ySize; dy <= ySize; dy++) {
        for (int dz = -zSize; dz <= zSize; dz++) { positions.add(center.m_7918_(dx, dy, dz)); }
      }
    }
    return positions;
  }
  public boolean equals(Object other) { return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z; }
  public int hashCode() { return (y + z * 31) * 31 + x; }
  public String toString() { return x + ", " + y + ", " + z; }
}
