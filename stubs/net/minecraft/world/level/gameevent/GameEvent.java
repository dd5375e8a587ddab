// Stand-in.
package net.minecraft.world.level.gameevent;

public class GameEvent {
  public static final GameEvent f_157776_ = new GameEvent();
}
