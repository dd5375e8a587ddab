/*
 * Projectile that applies random enchantments to what it hits, acting only where f_46443_ is
 * clear. A block hit passes the projectile's own block position from m_20183_, not the struck
 * block, to StaffSpecialUtils.setItemEntityInRandomEnchantment. An entity hit passes a
 * LivingEntity to setEquipmentInRandomEnchantment. Either way the projectile is then discarded.
 */
package com.melsato.staff.common.entities.projectile.invisible;

import com.melsato.staff.registry.ModEntityTypes;
import com.melsato.staff.registry.ModParticleTypes;
import com.melsato.staff.utils.StaffSpecialUtils;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.Nullable;

public class Enchant extends AbstractInvisibleProjectile {

    public Enchant(EntityType<? extends Enchant> type, Level level) {
        super(type, level);
    }

    public Enchant(LivingEntity shooter, double x, double y, double z, Level level) {
        super(ModEntityTypes.ENCHANT.get(), shooter, x, y, z, level);
    }

    @Nullable
    @Override
    protected ParticleOptions m_5967_() {
        return ModParticleTypes.HUGE_ENCHANT.get();
    }

    @Override
    protected void m_8060_(BlockHitResult raytraceResult) {
        Level level = this.m_9236_();
        if (!level.f_46443_) {
            StaffSpecialUtils.setItemEntityInRandomEnchantment(level, m_20183_());
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult raytraceResult) {
        if (!this.m_9236_().f_46443_) {
            // Only a LivingEntity target is handled, and any other entity is ignored by this
            // method.
            if (raytraceResult.m_82443_() instanceof LivingEntity livingEntity) {
                StaffSpecialUtils.setEquipmentInRandomEnchantment(livingEntity);
                this.m_146870_();
            }
        }
    }
}
