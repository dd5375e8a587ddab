/*
 * AI goal that sets a Beeper's swell direction from the distance to its target.
 */
package com.melsato.staff.common.entities.goal;

import com.melsato.staff.common.entities.Beeper;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/* 目标在 3 格内时膨胀，没有目标或超过 7 格时回落 */
public class BeeperSwellGoal extends Goal {

    private final Beeper beeper;

    public BeeperSwellGoal(Beeper beeper) {
        this.beeper = beeper;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.beeper.m_5448_();
        // Also keeps running while the direction is positive, even with the target gone, so the
        // tick below can turn it back to -1.
        return this.beeper.getSwellDir() > 0 || target != null && this.beeper.m_20280_(target) < 9.0D;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.beeper.m_5448_();
        // Once running, any target within 49 gives +1, so one stepping from 2 to 5 blocks away
        // keeps it swelling.
        this.beeper.setSwellDir(target == null || this.beeper.m_20280_(target) > 49.0D ? -1 : 1);
    }
}
