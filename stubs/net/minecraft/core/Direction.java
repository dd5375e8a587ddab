// Stand-in.
package net.minecraft.core;

import net.minecraft.util.RandomSource;

public enum Direction {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
  public final int stepX;
  public final int stepY;
  public final int stepZ;
  Direction(int stepX, int stepY, int stepZ) { this.stepX = stepX; this.stepY = stepY; this.stepZ = stepZ; }
  public Direction.Axis m_122434_() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }
  public enum Axis {
    X, Y, Z;
    public boolean m_122479_() { return this != Y; }
  }
  public enum Plane {
    HORIZONTAL;
    /**
     * Same four as the game, but each draw maps differently.
     */
    public Direction m_235690_(RandomSource random) { return Direction.values()[2 + random.m_188503_(4)]; }
  }
}
