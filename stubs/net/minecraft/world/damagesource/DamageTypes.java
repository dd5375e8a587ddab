// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class DamageTypes {
  public static final ResourceKey<DamageType> f_268565_ = key("explosion");
  public static final ResourceKey<DamageType> f_268448_ = key("player_explosion");
  public static final ResourceKey<DamageType> MAGIC = key("magic");
  public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
  public static final ResourceKey<DamageType> OUT_OF_WORLD = key("out_of_world");
  private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name)); }
}
