// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
  protected final Properties properties;
  protected BlockBehaviour(Properties properties) { this.properties = properties; }
  public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return !state.m_280296_(); }
  /**
   * This stub always gives the full block, even for blocks without collision, whereas Minecraft
   * gives the empty shape for them.
   */
  public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }
  public boolean m_7899_(BlockState state) { return false; }
  public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction side) { return 0; }
  public static class Properties {
    boolean isAir;
    boolean liquid;
    boolean hasCollision = true;
    public static Properties m_284310_() { return new Properties(); }
    public Properties m_60910_() { hasCollision = false; return this; }
    /** Nothing drops loot here. */
    public Properties m_222994_() { return this; }
    public Properties m_60996_() { isAir = true; return m_60910_(); }
    public Properties liquid() { liquid = true; return m_60910_(); }
  }
}
