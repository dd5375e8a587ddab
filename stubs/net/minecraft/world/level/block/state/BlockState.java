// Stand-in: one state a block (none has properties); solid when it has collision.
package net.minecraft.world.level.block.state;

import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
  private final Block block;
  public BlockState(Block block) { this.block = block; }
  public Block m_60734_() { return block; }
  public boolean m_60713_(Block other) { return block == other; }
  public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }
  public boolean m_204338_(TagKey<Block> tag, Predicate<BlockState> predicate) { return m_204336_(tag) && predicate.test(this); }
  public boolean m_60795_() { return block.properties.isAir; }
  public boolean m_280296_() { return block.properties.hasCollision; }
  /**
   * Solid rendering and sturdy faces follow collision alone in this stub, while Minecraft derives
   * both from the block's shapes.
   */
  public boolean m_60838_(BlockGetter level, BlockPos pos) { return m_280296_(); }
  public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return m_280296_(); }
  /** No stand-in block needs support. */
  public boolean m_60710_(LevelReader level, BlockPos pos) { return true; }
  public FluidState getFluidState() { return new FluidState(block.properties.liquid ? 8 : 0); }
  public boolean m_61138_(Property<?> property) { return false; }
  public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this); }
  public String toString() { return String.valueOf(BuiltInRegistries.f_256975_.m_7981_(block)); }
}
