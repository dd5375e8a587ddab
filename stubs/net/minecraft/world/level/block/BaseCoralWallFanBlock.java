// Stand-in: no coral, only its facing property.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class BaseCoralWallFanBlock {
  public static final Property<Direction> f_49192_ = new Property<>("facing");
}
