// Stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public final class BlockTags {
  public static final TagKey<Block> f_13047_ = new TagKey<>("ice", Blocks.f_50126_);
  public static final TagKey<Block> f_13050_ = new TagKey<>("underwater_bonemeals", Blocks.f_50037_);
  public static final TagKey<Block> f_13052_ = new TagKey<>("wall_corals");
}
