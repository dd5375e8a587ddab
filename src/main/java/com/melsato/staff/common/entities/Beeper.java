/*
 * A Bee subclass that counts a swell value each tick and explodes when it reaches a fuse length.
 * The direction of that count lives in synced entity data, starts at -1 and is changed from
 * outside through setSwellDir; BeeperSwellGoal is added at priority 0 and given this entity, so it
 * can drive it. Each tick adds the direction to swell, clamps the result at 0 and, on reaching
 * maxSwell, calls explodeBeeper. getSwelling turns the previous and current counts into a fraction
 * for a partial tick. Fuse length, explosion radius and the powered flag go to and from NBT.
 */
package com.melsato.staff.common.entities;

import com.melsato.staff.common.entities.goal.BeeperSwellGoal;
import com.melsato.staff.registry.ModEntityTypes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;

public class Beeper extends Bee {

    /**
     * Synced per-tick step added to swell; -1 on creation, and a positive value counts towards the
     * explosion.
     */
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(Beeper.class, EntityDataSerializers.f_135028_);
    /**
     * Synced flag that is written as "powered" only when true; loading always sets it from the
     * tag.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(Beeper.class, EntityDataSerializers.f_135035_);
    /**
     * Swell of the previous tick, kept so getSwelling can interpolate between ticks.
     */
    private int oldSwell;
    private int swell;
    /**
     * Number of swell steps before exploding; 30 unless a saved Fuse replaces it.
     */
    private int maxSwell = 30;
    /**
     * Passed as the explosion size when the fuse runs out; 10 unless a saved ExplosionRadius
     * replaces it.
     */
    private int explosionRadius = 10;

    public Beeper(EntityType<? extends Beeper> type, Level level) {
        super(type, level);
    }

    @Override
    public EntityType<?> m_6095_() {
        return ModEntityTypes.BEEPER.get();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Added after super has registered the inherited goals, at priority 0.
        this.f_21345_.m_25352_(0, new BeeperSwellGoal(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starting at -1 keeps a new Beeper at swell 0 until something sets a positive direction.
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
        this.f_19804_.m_135372_(DATA_IS_POWERED, false);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        if (this.f_19804_.m_135370_(DATA_IS_POWERED)) {
            compound.m_128379_("powered", true);
        }
        // Fuse is stored as a short and ExplosionRadius as a byte, so values beyond those ranges
        // wrap when cast.
        compound.m_128376_("Fuse", (short)this.maxSwell);
        compound.m_128344_("ExplosionRadius", (byte)this.explosionRadius);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        this.f_19804_.m_135381_(DATA_IS_POWERED, compound.m_128471_("powered"));
        // Each field keeps its default unless the m_128425_ check with 99 passes for that key.
        if (compound.m_128425_("Fuse", 99))
            this.maxSwell = compound.m_128448_("Fuse");
        if (compound.m_128425_("ExplosionRadius", 99))
            this.explosionRadius = compound.m_128445_("ExplosionRadius");
    }

    @Override
    public void m_8119_() {
        // Swell only changes while m_6084_ holds; the inherited tick runs afterwards in either
        // case.
        if (this.m_6084_()) {
            this.oldSwell = this.swell;
            int swellDir = this.getSwellDir();
            // The sound and game event fire once, on the tick the count starts rising from 0.
            if (swellDir > 0 && this.swell == 0) {
                this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
                this.m_146850_(GameEvent.f_157776_);
            }
            // With direction 1 and maxSwell 30, swell goes 1, 2, ... 30 and the explosion happens
            // on the 30th rising tick; with -1 it drops by one per tick until the clamp below
            // holds it at 0.
            this.swell += swellDir;
            if (this.swell < 0)
                this.swell = 0;
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explodeBeeper();
            }
        }
        super.m_8119_();
    }

    @Override
    public boolean m_7327_(@NotNull Entity target) {
        return true;
    }

    public float getSwelling(float partialTicks) {
        // Interpolates oldSwell to swell by partialTicks, then divides by maxSwell - 2: with
        // maxSwell 30, swell 14 gives 0.5 and full swell 30 gives 30/28, so the result can pass 1.
        return Mth.m_14179_(partialTicks, this.oldSwell, this.swell) / (this.maxSwell - 2);
    }

    private void explodeBeeper() {
        // Acts only while the level's f_46443_ flag is false; otherwise nothing happens and the
        // entity stays.
        if (!this.m_9236_().f_46443_) {
            this.f_20890_ = true;
            // The explosion is centred on the entity's own coordinates, sized by explosionRadius
            // and sourced from this entity, which is then removed.
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionRadius, Level.ExplosionInteraction.MOB);
            this.m_146870_();
        }
    }

    public int getSwellDir() {
        return this.f_19804_.m_135370_(DATA_SWELL_DIR);
    }

    public void setSwellDir(int state) {
        this.f_19804_.m_135381_(DATA_SWELL_DIR, state);
    }

}
