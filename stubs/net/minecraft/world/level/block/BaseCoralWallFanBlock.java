// Stand-in, not the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class BaseCoralWallFanBlock extends Block {
    public static final DirectionProperty f_49192_ = new DirectionProperty("facing");

    public BaseCoralWallFanBlock(BlockBehaviour.Properties properties) { super(properties); }
}
