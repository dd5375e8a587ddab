// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
  public DamageSource m_269425_() { return new DamageSource(DamageTypes.MAGIC, null, null); }
  /** PLAYER_EXPLOSION when something caused the explosion, else EXPLOSION. */
  public DamageSource explosion(Entity direct, Entity causing) { return new DamageSource(causing != null ? DamageTypes.f_268448_ : DamageTypes.f_268565_, direct, causing); }
}
