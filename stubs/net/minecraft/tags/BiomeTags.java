// Stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
  public static final TagKey<Biome> f_215804_ = new TagKey<>("produces_corals_from_bonemeal");
}
