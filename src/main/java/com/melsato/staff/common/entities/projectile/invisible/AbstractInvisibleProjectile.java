/*
 * Base for the projectiles in this package, built on AbstractHurtingProjectile. Its m_5997_
 * override ignores the acceleration it is given, and m_6884_ and m_5931_ return fixed values. On
 * each m_8119_, when the level's f_46443_ flag is set, it spawns ten particles of the type the
 * subclass returns from m_5967_. After the superclass handles a hit in m_6532_, it discards itself
 * with m_146870_ when f_46443_ is clear. Subclasses supply the particle type and their own block
 * and entity hit handling.
 */
package com.melsato.staff.common.entities.projectile.invisible;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class AbstractInvisibleProjectile extends AbstractHurtingProjectile {

    public AbstractInvisibleProjectile(EntityType<? extends AbstractInvisibleProjectile> type, Level level) {
        super(type, level);
    }

    public AbstractInvisibleProjectile(EntityType<? extends AbstractInvisibleProjectile> type,
                                       LivingEntity shooter, double x, double y, double z, Level level) {
        super(type, shooter, x, y, z, level);
    }

    @Override
    public void m_5997_(double accelerationX, double accelerationY, double accelerationZ) {}

    @Override
    protected float m_6884_() {
        return 1.0F;
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        ParticleOptions particleOptions = this.m_5967_();
        if (this.m_9236_().f_46443_) {
            for (int i = 0; i < 10; ++i) {
                this.m_9236_().m_7106_(particleOptions, this.m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult raytraceResult) {
        // Super runs first, so its hit handling is finished before the entity is discarded below.
        super.m_6532_(raytraceResult);
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }
}
