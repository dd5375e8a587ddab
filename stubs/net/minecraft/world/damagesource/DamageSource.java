// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
  private final ResourceKey<DamageType> type;
  private final Entity causingEntity;
  public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
    this.type = type;
    this.causingEntity = causingEntity;
  }
  /**
   * Compares by identity, so only the same key object matches.
   */
  public boolean m_276093_(ResourceKey<DamageType> key) { return type == key; }
  public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(type); }
  public boolean m_19390_() { return causingEntity instanceof Player player && player.m_150110_().f_35937_; }
}
