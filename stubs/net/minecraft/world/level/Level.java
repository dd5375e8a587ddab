// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelReader {
  public final boolean f_46443_;
  /**
   * Seeded with 0, so every level draws the same numbers; the game's levels start from an unseeded
   * source.
   */
  public final RandomSource f_46441_ = RandomSource.create(0L);
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  private final Holder<Biome> biome = new Holder<>(new Biome());
  private final RecipeManager recipeManager = new RecipeManager();
  private final DamageSources damageSources = new DamageSources();
  protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }
  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
  public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }
  public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
  /**
   * The flags are ignored, so no neighbour updates or block callbacks happen, unlike the game,
   * where flag 1 updates neighbours and flag 2 sends the change to clients.
   */
  public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
    blockEntities.remove(pos);
    if (state.m_60795_()) { blocks.remove(pos); } else { blocks.put(pos, state); }
    if (state.m_60734_() instanceof EntityBlock entityBlock) {
      BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
      if (blockEntity != null) { blockEntities.put(pos, blockEntity); }
    }
    return true;
  }
  public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
  public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
  /**
   * Does nothing here; in the game this plays the numbered sound or particle event for players
   * nearby.
   */
  public void m_46796_(int type, BlockPos pos, int data) { }
  public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { }
  public void m_7605_(Entity entity, byte event) { }
  public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
  /** The stand-in has only the block lookup. */
  public <T> HolderLookup<T> m_246945_(ResourceKey<? extends Registry<? extends T>> key) { return (HolderLookup<T>) BuiltInRegistries.f_256975_; }
  public RandomSource m_213780_() { return f_46441_; }
  public boolean m_7966_(Player player, BlockPos pos) { return true; }
  public RecipeManager m_7465_() { return recipeManager; }
  public RegistryAccess m_9598_() { return RegistryAccess.EMPTY; }
  public DamageSources damageSources() { return damageSources; }
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  public List<Entity> getEntities() { return List.copyOf(entities); }
  public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
    return entities.stream().filter(entity -> type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(box))
        .map(type::cast).toList();
  }
  /** Blocks within the radius become air; entities within twice it are hurt, by a living cause's PLAYER_EXPLOSION. */
  public void m_254849_(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
    Entity cause = source instanceof Projectile projectile ? projectile.m_19749_() : source instanceof PrimedTnt tnt ? tnt.m_19749_() : source;
    DamageSource damage = damageSources.explosion(source, cause instanceof LivingEntity ? cause : null);
    Vec3 centre = new Vec3(x, y, z);
    for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
      if (new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D).m_82546_(centre).m_82553_() <= radius) { m_46597_(pos, Blocks.f_50016_.m_49966_()); }
    }
    for (Entity entity : new ArrayList<>(entities)) {
      // No exposure factor is used, so blocks shield nothing, whereas the game scales impact by
      // how much of the entity the blast can see; blocks here also break whatever their
      // resistance, and drop nothing.
      double impact = 1.0D - entity.position().m_82546_(centre).m_82553_() / (radius * 2.0F);
      if (entity != source && !entity.m_6128_() && impact > 0.0D) { entity.m_6469_(damage, (float) ((impact * impact + impact) / 2.0D * 7.0D * radius * 2.0D + 1.0D)); }
    }
  }
  public void tick() {
    for (Entity entity : new ArrayList<>(entities)) {
      if (!entity.m_213877_()) { entity.m_8119_(); }
    }
    entities.removeIf(Entity::m_213877_);
    for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
      BlockPos pos = blockEntity.m_58899_();
      BlockState state = m_8055_(pos);
      if (blockEntities.get(pos) == blockEntity && state.m_60734_() instanceof EntityBlock entityBlock) {
        BlockEntityTicker<BlockEntity> ticker = entityBlock.m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
        if (ticker != null) { ticker.tick(this, pos, state, blockEntity); }
      }
    }
  }
  public enum ExplosionInteraction {
    NONE, BLOCK, MOB, TNT
  }
}
