// Stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
  public final double[] min;
  public final double[] max;
  public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    this.min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
    this.max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
  }
  public AABB(BlockPos pos) { this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1); }
  public AABB m_82400_(double value) { return new AABB(min[0] - value, min[1] - value, min[2] - value, max[0] + value, max[1] + value, max[2] + value); }
  public boolean intersects(AABB other) {
    for (int axis = 0; axis < 3; axis++) {
      if (other.max[axis] <= min[axis] || other.min[axis] >= max[axis]) { return false; }
    }
    return true;
  }
}
