/*
 * Projectile that marks where it lands and deals light damage, acting only where f_46443_ is
 * clear. An entity hit deals 2.0 damage to a LivingEntity from m_269291_().m_269425_() and then
 * zeroes its f_19802_. A block hit fills the air around the projectile with SIGNAL_BLOCK and sets
 * removeCountdown to 2 on each new SignalBlockEntity.
 */
package com.melsato.staff.common.entities.projectile.invisible;

import com.melsato.staff.common.blocks.entity.SignalBlockEntity;
import com.melsato.staff.registry.ModBlocks;
import com.melsato.staff.registry.ModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.Nullable;

public class Signal extends AbstractInvisibleProjectile {

    public Signal(EntityType<? extends Signal> type, Level level) {
        super(type, level);
    }

    public Signal(LivingEntity shooter, double x, double y, double z, Level level) {
        super(ModEntityTypes.SIGNAL.get(), shooter, x, y, z, level);
    }

    @Nullable
    @Override
    protected ParticleOptions m_5967_() {
        return DustParticleOptions.f_123656_;
    }

    @Override
    protected void m_5790_(EntityHitResult raytraceResult) {
        if (!this.m_9236_().f_46443_) {
            if (raytraceResult.m_82443_() instanceof LivingEntity target) {
                target.m_6469_(m_269291_().m_269425_(), 2.0F);
                // Set to 0 after m_6469_ returns, whatever value that call left in it.
                target.f_19802_ = 0;
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult raytraceResult) {
        Level level = this.m_9236_();
        if (!level.f_46443_) {
            // The area is taken with radius 1 on each axis around the projectile's own block
            // position, not the struck block. Only positions where m_60795_ is true are replaced.
            BlockPos.m_121925_(this.m_20183_(), 1, 1, 1).forEach((pos) -> {
                if (level.m_8055_(pos).m_60795_()) {
                    level.m_46597_(pos, ModBlocks.SIGNAL_BLOCK.get().m_49966_());
                    // The instanceof check skips the countdown when no SignalBlockEntity is found
                    // at the placed position.
                    if (level.m_7702_(pos) instanceof SignalBlockEntity signalBlockEntity) {
                        signalBlockEntity.removeCountdown = 2;
                    }
                }
            });
        }
    }
}
