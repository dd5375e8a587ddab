// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
  public static final Registry<Block> f_256975_ = new Registry<>("air");
  public static final Registry<Item> f_257033_ = new Registry<>("air");
  public static final Registry<RecipeType<?>> f_256990_ = new Registry<>(null);
  static {
    Blocks.bootstrap();
  }
}
