/*
 * A projectile launched from a player that flies until it hits a block, then stops and records a
 * rope length from its distance to the player. Each tick it is discarded when its owner is not a
 * Player; on the server it is also discarded when that player fails the m_213877_ or m_6084_
 * checks or no longer holds a staff whose core block state matches Blocks.f_50033_. Setting the
 * owner registers this hook on the player through IHasCobwebHookEntity, and removal or m_142036_
 * clears that registration. The in-block flag and the length are synced entity data and are also
 * saved and loaded.
 */
package com.melsato.staff.common.entities;

import com.melsato.staff.api.IHasCobwebHookEntity;
import com.melsato.staff.registry.ModEntityTypes;
import com.melsato.staff.registry.ModItems;
import com.melsato.staff.utils.StaffUniversalUtils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CobwebHook extends Projectile {

    /**
     * Synced so both sides see whether the hook has landed; set true on a block hit.
     */
    public static final EntityDataAccessor<Boolean> IN_BLOCK = SynchedEntityData.m_135353_(CobwebHook.class, EntityDataSerializers.f_135035_);
    /**
     * Synced rope length, 0 until a block hit computes it from the distance to the player.
     */
    public static final EntityDataAccessor<Float> LENGTH = SynchedEntityData.m_135353_(CobwebHook.class, EntityDataSerializers.f_135029_);

    public CobwebHook(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public CobwebHook(Level level, Player player) {
        this(ModEntityTypes.COBWEB_HOOK.get(), level);
        // m_5602_ is overridden below, so this call also registers the hook on the player.
        m_5602_(player);
        // Starts at the player's x and z, 0.1 below the m_20188_ height, with velocity set to the
        // player's m_20252_ vector times 5.
        m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
        m_20256_(player.m_20252_(1.0F).m_82490_(5.0));
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(IN_BLOCK, false);
        f_19804_.m_135372_(LENGTH, 0.0F);
    }

    public boolean m_6783_(double distance) {
        return true;
    }

    /**
     * The body is empty, so calls with these position and rotation values change nothing.
     */
    public void m_6453_(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean teleport) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        Player player = this.getPlayer();
        // The client skips the validity check. On the server discardIfInvalid both checks and
        // discards, and a true result falls through to the else branch, which calls m_146870_ a
        // second time.
        if (player != null && (this.m_9236_().f_46443_ || !this.discardIfInvalid(player))) {
            // m_5603_ is passed as the entity filter and rejects every entity.
            HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                this.m_6532_(hitResult);
            }

            // The position is set to the result's location every tick, whether or not anything was
            // hit.
            this.m_146884_(hitResult.m_82450_());
            this.m_20101_();
        } else {
            this.m_146870_();
        }
    }

    private boolean isPlayerHoldingCobwebStaff(Player player) {
        // Tested against held stacks through m_21093_; the core block state is read before the
        // item check, so getCoreBlockState runs for every stack tested.
        return player.m_21093_(stack -> {
            BlockState state = StaffUniversalUtils.getCoreBlockState(stack);
            return stack.m_150930_(ModItems.STAFF.get()) && state.m_60713_(Blocks.f_50033_);
        });
    }

    private boolean discardIfInvalid(Player player) {
        // Returns false when the hook may stay, and true after discarding it.
        if (!player.m_213877_() && player.m_6084_() && this.isPlayerHoldingCobwebStaff(player)) {
            return false;
        } else {
            this.m_146870_();
            return true;
        }
    }

    protected boolean m_5603_(@NotNull Entity target) {
        return false;
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        this.m_20256_(Vec3.f_82478_);
        this.setInBlock(true);
        Player player = this.getPlayer();
        if (player != null) {
            // distance comes from the offset between the player's m_146892_ position and the hit
            // location. Length = max(distance * 0.5 - 3, 1.5): 20 gives 7.0, 6 gives 0, raised
            // to 1.5.
            double distance = player.m_146892_().m_82546_(blockHitResult.m_82450_()).m_82553_();
            this.setLength(Math.max((float)distance * 0.5F - 3.0F, 1.5F));
        }
    }

    /**
     * super is not called, so only these two keys are written here; loading below mirrors this.
     */
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        compoundTag.m_128379_("InBlock", this.isInBlock());
        compoundTag.m_128350_("Length", this.getLength());
    }

    public void m_7378_(@NotNull CompoundTag compoundTag) {
        this.setInBlock(compoundTag.m_128471_("InBlock"));
        this.setLength(compoundTag.m_128457_("Length"));
    }

    private void setInBlock(boolean inBlock) {
        this.f_19804_.m_135381_(IN_BLOCK, inBlock);
    }

    private void setLength(float length) {
        this.f_19804_.m_135381_(LENGTH, length);
    }

    public boolean isInBlock() {
        return this.f_19804_.m_135370_(IN_BLOCK);
    }

    public float getLength() {
        return this.f_19804_.m_135370_(LENGTH);
    }

    protected Entity.@NotNull MovementEmission m_142319_() {
        return Entity.MovementEmission.NONE;
    }

    @Override
    public void m_142687_(Entity.@NotNull RemovalReason reason) {
        // Clears the player's reference before the inherited removal runs.
        this.setHookForPlayer(null);
        super.m_142687_(reason);
    }

    @Override
    public void m_142036_() {
        // Clears the player's reference without calling super.
        this.setHookForPlayer(null);
    }

    @Override
    public void m_5602_(@Nullable Entity entity) {
        super.m_5602_(entity);
        // Registers after super so getPlayer already sees the new owner; an owner that is not a
        // Player leaves nothing registered.
        this.setHookForPlayer(this);
    }

    private void setHookForPlayer(@Nullable CobwebHook hook) {
        Player player = this.getPlayer();
        // Owners that are not players, or that do not implement IHasCobwebHookEntity, are skipped.
        if (player instanceof IHasCobwebHookEntity entity) {
            entity.setCobwebHook(hook);
        }
    }

    @Nullable
    public Player getPlayer() {
        Entity owner = this.m_19749_();
        // null for a missing owner or one that is not a Player.
        return owner instanceof Player player ? player : null;
    }

    public boolean m_6072_() {
        return false;
    }

    public @NotNull Packet<ClientGamePacketListener> m_5654_() {
        Entity owner = this.m_19749_();
        // The owner's id goes into the spawn packet, falling back to the hook's own id when there
        // is no owner.
        return new ClientboundAddEntityPacket(this, owner == null ? this.m_19879_() : owner.m_19879_());
    }

    public void m_141965_(@NotNull ClientboundAddEntityPacket clientboundAddEntityPacket) {
        super.m_141965_(clientboundAddEntityPacket);
        // After the inherited handling, a hook whose owner does not resolve to a Player on this
        // side is removed through m_6074_.
        if (this.getPlayer() == null) {
            this.m_6074_();
        }
    }
}
