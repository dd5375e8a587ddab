// Stand-in.
package net.minecraft.world.phys.shapes;

public final class Shapes {
  private static final VoxelShape EMPTY = new VoxelShape();
  /**
   * Both shapes are bare objects here, equal only to themselves, unlike Minecraft's, which hold
   * real geometry.
   */
  private static final VoxelShape BLOCK = new VoxelShape();
  public static VoxelShape m_83040_() { return EMPTY; }
  public static VoxelShape block() { return BLOCK; }
}
