// Stand-in. It holds by hand what the mod's PlayerMixin adds to players: the stand-in applies no mixins.
package net.minecraft.server.level;

import com.melsato.staff.api.IHasCobwebHookEntity;
import com.melsato.staff.common.entities.CobwebHook;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements IHasCobwebHookEntity {
  private CobwebHook cobwebHook;
  public ServerPlayer(ServerLevel level) { super(level); }
  public CobwebHook getCobwebHook() { return cobwebHook; }
  public void setCobwebHook(CobwebHook hook) { this.cobwebHook = hook; }
}
