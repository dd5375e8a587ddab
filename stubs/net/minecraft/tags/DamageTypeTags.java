// Stand-in.
package net.minecraft.tags;

import net.minecraft.world.damagesource.*;

public final class DamageTypeTags {
  public static final TagKey<DamageType> f_268738_ = new TagKey<>("bypasses_invulnerability", DamageTypes.OUT_OF_WORLD);
}
