// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
  public static final IForgeRegistry<Block> BLOCKS = (key, block) -> Registry.register(BuiltInRegistries.f_256975_, key, block);
  public static final IForgeRegistry<Item> ITEMS = (key, item) -> Registry.register(BuiltInRegistries.f_257033_, key, item);
  /**
   * These four registries throw away every entry, unlike Forge's, which keep them; only blocks and
   * items reach the vanilla registries.
   */
  public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = (key, type) -> {};
  public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = (key, type) -> {};
  public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = (key, type) -> {};
  public static final IForgeRegistry<MobEffect> MOB_EFFECTS = (key, effect) -> {};
}
