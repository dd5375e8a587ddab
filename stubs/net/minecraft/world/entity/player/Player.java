// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
  private final Abilities abilities = new Abilities();
  protected Player(Level level) { super(EntityType.PLAYER, level); }
  public Abilities m_150110_() { return abilities; }
  protected float eyeHeight() { return 1.62F; }
}
