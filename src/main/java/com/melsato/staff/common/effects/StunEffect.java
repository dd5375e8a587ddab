/*
 * A harmful mob effect that, on every tick it is active, calls m_21557_(true) on the affected
 * entity when that entity is a Mob.
 */
package com.melsato.staff.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/*
 * 眩晕效果，当该效果应用于生物实体时，设置该实体的无人工智能属性。
 */
public class StunEffect extends MobEffect {

    public StunEffect() {
        super(MobEffectCategory.HARMFUL, 15121319);
    }

    // 重写效果应用方法，在应用效果时设置生物实体无人工智能。
    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        // Living entities that are not Mob instances are left unchanged.
        if (livingEntity instanceof Mob mob) {
            mob.m_21557_(true);
        }
    }

    // 每个刻都应用效果：宿主只在此方法返回 true 的刻调用 m_6742_。
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
