/*
 * A primed TNT variant whose tick is replaced by its own: it adds downward acceleration unless
 * m_20068_ holds, lowers the fuse counter, moves, and damps its velocity. When either collision
 * flag, f_19862_ or f_19863_, is set, it removes itself; the server then explodes it and the
 * client adds a particle.
 */
package com.melsato.staff.common.entities;

import com.melsato.staff.registry.ModEntityTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class StaffTnt extends PrimedTnt {

    public StaffTnt(EntityType<? extends StaffTnt> entity, Level level) {
        super(entity, level);
    }

    public StaffTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        super(level, x, y, z, owner);
    }

    @Override
    public EntityType<?> m_6095_() {
        return ModEntityTypes.STAFF_TNT.get();
    }

    @Override
    public boolean m_6128_() {
        return true;
    }

    @Override
    public void m_8119_() {
        if (!this.m_20068_()) {
            // Adds -0.04 to the y velocity each tick.
            this.m_20256_(this.m_20184_().m_82520_(0.0, -0.04, 0.0));
        }

        this.m_32085_(this.m_32100_() - 1);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        // Velocity is scaled by 0.98 after moving: a y speed of -1.0 becomes -0.98, and the next
        // tick's -0.04 takes it to -1.02.
        this.m_20256_(this.m_20184_().m_82490_(0.98));

        if (this.f_19862_ || this.f_19863_) {
            // Removed first on both sides; the server then calls m_32103_, while the client calls
            // m_20073_ and adds one particle half a block above.
            this.m_146870_();
            if (!this.m_9236_().f_46443_) {
                this.m_32103_();
            } else {
                this.m_20073_();
                this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

}
