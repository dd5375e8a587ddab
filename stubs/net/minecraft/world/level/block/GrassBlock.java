// Stand-in: bone meal grows grass on it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class GrassBlock extends Block implements BonemealableBlock {
  public GrassBlock(BlockBehaviour.Properties properties) { super(properties); }
  public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return level.m_8055_(pos.m_121945_(Direction.UP)).m_60795_(); }
  public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
  /**
   * Only places grass on the block directly above; the game scatters grass and flowers over nearby
   * grass blocks.
   */
  public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { level.m_7731_(pos.m_121945_(Direction.UP), Blocks.GRASS.m_49966_(), 3); }
}
