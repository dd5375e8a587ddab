// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
  public final GoalSelector f_21345_ = new GoalSelector();
  private boolean noAi;
  private LivingEntity target;
  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    if (!level.f_46443_) { m_8099_(); }
  }
  protected void m_8099_() { }
  public void m_8119_() {
    super.m_8119_();
    // Ticks goals even client-side; the game does so only in server AI.
    if (!noAi && m_6084_()) { f_21345_.tick(); }
  }
  public void m_21557_(boolean noAi) { this.noAi = noAi; }
  public boolean m_21525_() { return noAi; }
  public LivingEntity m_5448_() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
}
