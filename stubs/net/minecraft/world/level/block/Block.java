// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
  private final BlockState defaultState = new BlockState(this);
  public Block(BlockBehaviour.Properties properties) { super(properties); }
  public BlockState m_49966_() { return defaultState; }
  public Item m_5456_() { return BuiltInRegistries.f_257033_.m_7745_(BuiltInRegistries.f_256975_.m_7981_(this)); }
  public String toString() {
    return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}";
  }
}
