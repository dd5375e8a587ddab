// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractHurtingProjectile extends Projectile {
  public double xPower;
  public double yPower;
  public double zPower;
  protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }
  public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double x, double y, double z, Level level) {
    this(type, level);
    m_5602_(shooter);
    m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
    double length = Math.sqrt(x * x + y * y + z * z);
    if (length != 0.0D) { xPower = x / length * 0.1D; yPower = y / length * 0.1D; zPower = z / length * 0.1D; }
  }
  protected void m_8097_() { }
  /** No power is saved. */
  public void m_7380_(CompoundTag tag) { }
  /**
   * Nothing is read back; the game saves and restores the power as a list of three numbers.
   */
  public void m_7378_(CompoundTag tag) { }
  public void m_8119_() {
    Entity owner = m_19749_();
    if (owner != null && owner.m_213877_()) { m_146870_(); return; }
    super.m_8119_();
    HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
    if (hitResult.m_6662_() != HitResult.Type.MISS) { m_6532_(hitResult); }
    // The projectile is never set alight here even though m_5931_ gives true, and water does not
    // slow it, both of which the game does.
    m_20101_();
    Vec3 movement = m_20184_();
    m_6034_(m_20185_() + movement.f_82479_, m_20186_() + movement.f_82480_, m_20189_() + movement.f_82481_);
    m_20256_(movement.m_82520_(xPower, yPower, zPower).m_82490_(m_6884_()));
    m_9236_().m_7106_(m_5967_(), m_20185_(), m_20186_() + 0.5D, m_20189_(), 0.0D, 0.0D, 0.0D);
  }
  protected float m_6884_() { return 0.95F; }
  protected boolean m_5931_() { return true; }
  protected ParticleOptions m_5967_() { return ParticleTypes.f_123762_; }
}
