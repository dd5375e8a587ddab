// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
  private Entity owner;
  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
  public void m_5602_(Entity owner) { this.owner = owner; }
  public Entity m_19749_() { return owner; }
  /**
   * The owner can never be hit here; in the game it becomes hittable once the projectile has left
   * it.
   */
  protected boolean m_5603_(Entity target) { return target.m_6087_() && target.m_6084_() && target != owner; }
  protected void m_6532_(HitResult result) {
    if (result.m_6662_() == HitResult.Type.ENTITY) { m_5790_((EntityHitResult) result); } else if (result.m_6662_() == HitResult.Type.BLOCK) { m_8060_((BlockHitResult) result); }
  }
  protected void m_8060_(BlockHitResult result) { }
  protected void m_5790_(EntityHitResult result) { }
}
