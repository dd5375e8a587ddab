// Stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
  private static final EntityDataAccessor<Integer> DATA_FUSE_ID = SynchedEntityData.m_135353_(PrimedTnt.class, EntityDataSerializers.f_135028_);
  private LivingEntity owner;
  public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
  public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
    this(EntityType.TNT, level);
    m_6034_(x, y, z);
    this.owner = owner;
  }
  protected void m_8097_() { f_19804_.m_135372_(DATA_FUSE_ID, 80); }
  protected void m_7380_(CompoundTag tag) { tag.m_128376_("Fuse", (short) m_32100_()); }
  protected void m_7378_(CompoundTag tag) { m_32085_(tag.m_128448_("Fuse")); }
  /**
   * Nothing in this stub counts the fuse down or calls this, whereas in the game each tick lowers
   * the fuse and the explosion follows at zero.
   */
  protected void m_32103_() { m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 4.0F, Level.ExplosionInteraction.TNT); }
  public void m_32085_(int fuse) { f_19804_.m_135381_(DATA_FUSE_ID, fuse); }
  public int m_32100_() { return f_19804_.m_135370_(DATA_FUSE_ID); }
  public LivingEntity m_19749_() { return owner; }
}
