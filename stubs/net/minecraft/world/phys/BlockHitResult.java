// Stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
  private final Direction direction;
  private final BlockPos blockPos;
  private final boolean miss;
  private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos) {
    super(location);
    this.miss = miss;
    this.direction = direction;
    this.blockPos = blockPos;
  }
  public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos) { this(false, location, direction, blockPos); }
  public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos) { return new BlockHitResult(true, location, direction, blockPos); }
  public BlockPos m_82425_() { return blockPos; }
  public Direction m_82434_() { return direction; }
  public HitResult.Type m_6662_() { return miss ? HitResult.Type.MISS : HitResult.Type.BLOCK; }
}
