// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Extends Block directly here, while Minecraft's PlayerHeadBlock extends SkullBlock.
 */
public class PlayerHeadBlock extends Block {
  public PlayerHeadBlock(BlockBehaviour.Properties properties) { super(properties); }
}
