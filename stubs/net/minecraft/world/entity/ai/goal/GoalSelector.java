// Stand-in: ticks each goal that can run.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private final Map<Integer, Goal> goals = new TreeMap<>();
  /**
   * A second goal at the same priority replaces the first here, unlike the game.
   */
  public void m_25352_(int priority, Goal goal) { goals.put(priority, goal); }
  public void tick() {
    for (Goal goal : goals.values()) {
      if (goal.m_8036_()) { goal.m_8037_(); }
    }
  }
}
