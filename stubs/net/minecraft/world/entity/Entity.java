// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private static int nextId;
  private final EntityType<?> type;
  private final Level level;
  private final int id = ++nextId;
  /**
   * Seeded with the entity id, so runs repeat; the game seeds it unpredictably.
   */
  protected final RandomSource f_19796_ = RandomSource.create(id);
  protected final SynchedEntityData f_19804_ = new SynchedEntityData();
  public int f_19802_;
  public boolean f_19811_;
  public double f_19854_;
  public double f_19855_;
  public double f_19856_;
  public boolean f_19862_;
  public boolean f_19863_;
  private Vec3 position = Vec3.f_82478_;
  private Vec3 deltaMovement = Vec3.f_82478_;
  private float yRot;
  private float xRot;
  private boolean shiftKeyDown;
  private RemovalReason removalReason;
  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
  protected abstract void m_8097_();
  protected abstract void m_7378_(CompoundTag tag);
  protected abstract void m_7380_(CompoundTag tag);
  public CompoundTag save(CompoundTag tag) { m_7380_(tag); return tag; }
  public void load(CompoundTag tag) { m_7378_(tag); }
  /**
   * Empty, unlike the game's tick, which runs the base entity tick.
   */
  public void m_8119_() { }
  public EntityType<?> m_6095_() { return type; }
  public EntityDimensions m_6972_(Pose pose) { return m_6095_().getDimensions(); }
  public Level m_9236_() { return level; }
  public DamageSources m_269291_() { return level.damageSources(); }
  public int m_19879_() { return id; }
  public Vec3 position() { return position; }
  public double m_20185_() { return position.f_82479_; }
  public double m_20186_() { return position.f_82480_; }
  public double m_20189_() { return position.f_82481_; }
  protected float eyeHeight() { return m_6972_(Pose.STANDING).f_20378_ * 0.85F; }
  public double m_20188_() { return m_20186_() + eyeHeight(); }
  public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
  public BlockPos m_20183_() { return BlockPos.containing(m_20185_(), m_20186_(), m_20189_()); }
  public AABB m_20191_() {
    EntityDimensions size = m_6972_(Pose.STANDING);
    double half = size.f_20377_ / 2.0D;
    return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + size.f_20378_, m_20189_() + half);
  }
  public double m_20208_(double scale) { return m_20185_() + m_6972_(Pose.STANDING).f_20377_ * (2.0D * f_19796_.m_188500_() - 1.0D) * scale; }
  public double m_20187_() { return m_20186_() + m_6972_(Pose.STANDING).f_20378_ * f_19796_.m_188500_(); }
  public double m_20262_(double scale) { return m_20189_() + m_6972_(Pose.STANDING).f_20377_ * (2.0D * f_19796_.m_188500_() - 1.0D) * scale; }
  public double m_20280_(Entity other) { double distance = position.m_82546_(other.position).m_82553_(); return distance * distance; }
  public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
  public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
  /**
   * Leaves the previous-position fields unchanged; the game copies the new position into them.
   */
  public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
  public Vec3 m_20184_() { return deltaMovement; }
  public void m_20256_(Vec3 movement) { deltaMovement = movement; }
  public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }
  public float m_146908_() { return yRot; }
  public void m_146922_(float yRot) { this.yRot = yRot; }
  /** yRot 0 looks south (+z), -90 east (+x); xRot 90 looks straight down. */
  public Vec3 m_20252_(float partialTicks) {
    // Ignores partialTicks; the game blends from the previous rotation when it is not 1.
    double pitch = Math.toRadians(xRot);
    double yaw = Math.toRadians(-yRot);
    return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
  }
  public Vec3 m_20154_() { return m_20252_(1.0F); }
  public boolean m_6144_() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
  public boolean m_20068_() { return false; }
  public boolean m_6087_() { return false; }
  public boolean m_6128_() { return false; }
  public boolean m_7313_(Entity attacker) { return false; }
  public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public boolean m_6084_() { return !m_213877_(); }
  public boolean m_213877_() { return removalReason != null; }
  public void m_142687_(RemovalReason reason) {
    if (removalReason == null) { removalReason = reason; }
  }
  public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
  public void m_6074_() { m_142687_(RemovalReason.KILLED); }
  public void m_142036_() { }
  public void m_7822_(byte event) { }
  public void m_141965_(ClientboundAddEntityPacket packet) { }
  public void m_5496_(SoundEvent sound, float volume, float pitch) { }
  public void m_146850_(GameEvent event) { }
  /** No stand-in block acts on an entity inside it. */
  protected void m_20101_() { }
  /**
   * Checks fluid amount at call time; the game returns a water flag set each tick.
   */
  public boolean m_20073_() { return level.m_6425_(m_20183_()).m_76186_() > 0; }
  /** Moves along y, x, then z; a step into a solid block is not made. */
  public void m_6478_(MoverType type, Vec3 movement) {
    double[] position = {m_20185_(), m_20186_(), m_20189_()};
    double[] step = {movement.f_82479_, movement.f_82480_, movement.f_82481_};
    f_19862_ = false;
    f_19863_ = false;
    for (int axis : new int[] {1, 0, 2}) {
      position[axis] += step[axis];
      // Tests only the point, not the box, and cancels the whole step on a hit; e.g. x 0.5, step
      // 0.8, solid block at x 1 stays at 0.5, where the game stops the box at the wall.
      if (level.m_8055_(BlockPos.containing(position[0], position[1], position[2])).m_280296_()) {
        position[axis] -= step[axis];
        f_19862_ |= axis != 1;
        f_19863_ |= axis == 1;
      }
    }
    m_6034_(position[0], position[1], position[2]);
    m_20101_();
  }
  public enum RemovalReason {
    KILLED, DISCARDED
  }
  public enum MovementEmission {
    NONE, SOUNDS, EVENTS, ALL
  }
}
