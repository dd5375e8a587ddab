// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
  public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60996_()));
  public static final Block f_50069_ = register("stone");
  public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().liquid()));
  public static final Block f_49991_ = register("lava", new Block(Properties.m_284310_().liquid()));
  public static final Block f_49992_ = register("sand");
  public static final Block f_50058_ = register("glass");
  public static final Block f_50080_ = register("obsidian");
  public static final Block f_50126_ = register("ice");
  public static final Block f_50077_ = register("tnt");
  public static final Block f_50453_ = register("bone_block");
  public static final Block f_50330_ = register("redstone_block");
  public static final Block f_50201_ = register("enchanting_table");
  public static final Block f_50094_ = register("furnace");
  public static final Block f_50620_ = register("blast_furnace");
  public static final Block f_50619_ = register("smoker");
  public static final Block f_50033_ = register("cobweb", new Block(Properties.m_284310_().m_60910_()));
  public static final Block f_50316_ = register("player_head", new PlayerHeadBlock(Properties.m_284310_()));
  public static final Block f_50440_ = register("grass_block", new GrassBlock(Properties.m_284310_()));
  public static final Block GRASS = register("grass", new Block(Properties.m_284310_().m_60910_()));
  public static final Block f_50037_ = register("seagrass", new Block(Properties.m_284310_().m_60910_()));
  /** Registers the game's blocks before anything looks one up. */
  public static void bootstrap() { }
  private static Block register(String name) { return register(name, new Block(Properties.m_284310_())); }
  private static Block register(String name, Block block) {
    ResourceLocation id = new ResourceLocation(name);
    // Every block gets a BlockItem under its own name here, water and lava included; in the game
    // those two have no item, and air has a special air item.
    Registry.register(BuiltInRegistries.f_257033_, id, new BlockItem(block, new Item.Properties()));
    return Registry.register(BuiltInRegistries.f_256975_, id, block);
  }
}
