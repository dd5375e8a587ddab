/*
 * Projectile that freezes or encases what it hits, using a block state that defaults to f_50126_'s
 * default and can be changed with setBlockState. The state is saved to and loaded from NBT under
 * "BlockState". An entity hit fills the positions around a LivingEntity with that state. A block
 * hit converts a 5x5x5 cube around the struck block.
 */
package com.melsato.staff.common.entities.projectile.invisible;

import com.melsato.staff.registry.ModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.Nullable;

public class IceBomb extends AbstractInvisibleProjectile {

    /**
     * Read by both hit handlers at placement time, so calling setBlockState after launch changes
     * what later hits place.
     */
    private BlockState blockState = Blocks.f_50126_.m_49966_();

    public IceBomb(EntityType<? extends IceBomb> type, Level level) {
        super(type, level);
    }

    public IceBomb(LivingEntity shooter, double x, double y, double z, Level level) {
        super(ModEntityTypes.ICE_BOMB.get(), shooter, x, y, z, level);
    }

    @Nullable
    @Override
    protected ParticleOptions m_5967_() {
        return ParticleTypes.f_175821_;
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128365_("BlockState", NbtUtils.m_129202_(this.blockState));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Loading needs the block lookup from this entity's own level to rebuild the state.
        HolderLookup<Block> holderGetter = this.m_9236_().m_246945_(Registries.f_256747_);
        this.blockState = NbtUtils.m_247651_(holderGetter, compound.m_128469_("BlockState"));
    }

    @Override
    protected void m_5790_(EntityHitResult raytraceResult) {
        Level level = this.m_9236_();
        // Unlike m_8060_, this handler has no f_46443_ check, so it places blocks whichever way
        // that flag is set.
        if (raytraceResult.m_82443_() instanceof LivingEntity target) {
            EntityDimensions dimensions = target.m_6972_(Pose.STANDING);
            // Half of width and height, rounded up. A 0.6-wide, 1.8-tall pose gives a horizontal
            // radius of ceil(0.3) = 1 and a vertical radius of ceil(1.9) = 2.
            int horizontalRadius = Mth.m_14167_(dimensions.f_20377_ / 2.0F);
            // The extra 1.0 is added before rounding and only to the vertical radius.
            int verticalRadius = Mth.m_14167_(dimensions.f_20378_ / 2.0F + 1.0F);
            BlockPos.m_121925_(target.m_20183_(), horizontalRadius, verticalRadius, horizontalRadius).forEach((tempPos) -> {
                // Positions where m_280296_ is true keep their block, and all others take the
                // configured state.
                if (!level.m_8055_(tempPos).m_280296_()) {
                    level.m_46597_(tempPos, this.blockState);
                }
            });
        }
    }

    @Override
    protected void m_8060_(BlockHitResult raytraceResult) {
        Level level = this.m_9236_();
        if (!level.f_46443_) {
            BlockPos centerPos = raytraceResult.m_82425_();
            // The offsets run from -2 to 2 on each axis, giving 125 positions centred on the
            // struck block, which is included.
            for(int i = -2; i <= 2; ++i) {
                for(int j = -2; j <= 2; ++j) {
                    for(int k = -2; k <= 2; ++k) {
                        BlockPos pos = centerPos.m_7918_(i, j, k);
                        BlockState state = level.m_8055_(pos);
                        // Branch order matters. f_49990_ becomes f_50126_ and f_49991_ becomes
                        // f_50080_, whatever the configured state. Only non-air blocks (m_60795_
                        // false) outside tag f_13047_ take this.blockState, so air is never
                        // filled.
                        if (state.m_60713_(Blocks.f_49990_)) {
                            level.m_46597_(pos, Blocks.f_50126_.m_49966_());
                        } else if (state.m_60713_(Blocks.f_49991_)) {
                            level.m_46597_(pos, Blocks.f_50080_.m_49966_());
                        } else if (!state.m_60795_() && !state.m_204336_(BlockTags.f_13047_)) {
                            level.m_46597_(pos, this.blockState);
                        }
                    }
                }
            }
        }
    }
}
