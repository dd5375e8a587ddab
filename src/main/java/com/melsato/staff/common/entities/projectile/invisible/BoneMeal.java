/*
 * Projectile that acts like bone meal on the block it strikes. m_8060_ first tries applyBoneMeal
 * on the struck block. If that fails and the struck face passes m_60783_, it tries growWaterPlant
 * on the neighbouring block across that face. On success, where f_46443_ is clear, it raises level
 * event 1505 with data 15 at the grown position and discards the projectile. Both helpers are
 * public static and work with any Level.
 */
package com.melsato.staff.common.entities.projectile.invisible;

import com.melsato.staff.registry.ModEntityTypes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.BaseCoralWallFanBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BoneMeal extends AbstractInvisibleProjectile {

    public BoneMeal(EntityType<? extends BoneMeal> type, Level level) {
        super(type, level);
    }

    public BoneMeal(LivingEntity shooter, double x, double y, double z, Level level) {
        super(ModEntityTypes.BONE_MEAL.get(), shooter, x, y, z, level);
    }

    @Override
    protected ParticleOptions m_5967_() {
        return ParticleTypes.f_123748_;
    }

    @Override
    protected void m_8060_(BlockHitResult raytraceResult) {
        Level level = this.m_9236_();
        Direction direction = raytraceResult.m_82434_();
        BlockPos pos = raytraceResult.m_82425_();
        // facingPos is one step from the hit block along the hit face's direction.
        BlockPos facingPos = pos.m_121945_(direction);
        // Growth on the struck block wins, and the water route is tried only when applyBoneMeal
        // returns false.
        if (applyBoneMeal(level, pos)) {
            if (!level.f_46443_) {
                level.m_46796_(1505, pos, 15);
                this.m_146870_();
            }
        } else {
            // The && short-circuits, so growWaterPlant, which can change blocks, runs only when
            // m_60783_ holds for the struck face.
            if (level.m_8055_(pos).m_60783_(level, pos, direction) && growWaterPlant(level, facingPos, direction)) {
                if (!level.f_46443_) {
                    level.m_46796_(1505, facingPos, 15);
                    this.m_146870_();
                }
            }
        }
    }

    /**
     * Returns true whenever the block is a BonemealableBlock that passes m_7370_, on either side
     * of f_46443_. The growth itself through m_214148_ runs only on a ServerLevel, and only if
     * m_214167_ also passes with the level's random source. So true means the block took the bone
     * meal, not that it grew.
     */
    public static boolean applyBoneMeal(Level level, BlockPos pos) {
        BlockState blockState = level.m_8055_(pos);
        if (blockState.m_60734_() instanceof BonemealableBlock bonemealableBlock) {
            if (bonemealableBlock.m_7370_(level, pos, blockState, level.f_46443_)) {
                if (level instanceof ServerLevel serverLevel) {
                    if (bonemealableBlock.m_214167_(level, level.f_46441_, pos, blockState))
                        bonemealableBlock.m_214148_(serverLevel, level.f_46441_, pos, blockState);
                }
                return true;
            }
        }
        return false;
    }

    // Scatters seagrass around a full water source, and coral where the biome allows it.
    public static boolean growWaterPlant(Level level, BlockPos pos, @Nullable Direction facing) {
        // Only an f_49990_ block whose fluid amount from m_76186_ is exactly 8 qualifies. Anything
        // else returns false and nothing changes.
        if (level.m_8055_(pos).m_60713_(Blocks.f_49990_) && level.m_6425_(pos).m_76186_() == 8) {
            if (level instanceof ServerLevel serverLevel) {
                RandomSource random = level.m_213780_();
                // There are 128 attempts, and attempt i walks i / 16 random steps from pos.
                // Attempts 0 to 15 stay on pos and attempts 112 to 127 walk 7 steps. Each step
                // moves x and z by -1, 0 or 1. The y step is (a - 1) * b / 2 with a and b in 0..2,
                // and integer division gives -1 only for a=0, b=2, +1 only for a=2, b=2, and 0
                // otherwise.
                attempts:
                for (int i = 0; i < 128; ++i) {
                    BlockPos blockPos = pos;
                    // This default state is replaced only inside a biome tagged f_215804_.
                    BlockState state = Blocks.f_50037_.m_49966_();
                    for (int j = 0; j < i / 16; ++j) {
                        blockPos = blockPos.m_7918_(
                                random.m_188503_(3) - 1, (random.m_188503_(3) - 1) * random.m_188503_(3) / 2, random.m_188503_(3) - 1);
                        if (level.m_8055_(blockPos).m_60838_(level, blockPos)) {
                            // The labelled continue drops the whole attempt, not just this step,
                            // as soon as the walk reaches a position where m_60838_ is true.
                            continue attempts;
                        }
                    }
                    Holder<Biome> holder = level.m_204166_(blockPos);
                    if (holder.m_203656_(BiomeTags.f_215804_)) {
                        // Only attempt 0, which sits on pos itself, with a facing whose axis
                        // passes m_122479_, picks a random block from tag f_13052_. That block is
                        // turned to the facing if it has f_49192_. Later attempts switch to a
                        // random f_13050_ block one time in four.
                        if (i == 0 && facing != null && facing.m_122434_().m_122479_()) {
                            Optional<Holder<Block>> wallCoral = BuiltInRegistries.f_256975_.m_203431_(BlockTags.f_13052_).flatMap(blockSet -> blockSet.m_213653_(level.f_46441_));
                            // If the tag yields no block, orElse keeps the default state.
                            state = wallCoral.map(blockHolder -> blockHolder.m_203334_().m_49966_()).orElse(state);
                            if (state.m_61138_(BaseCoralWallFanBlock.f_49192_)) {
                                state = state.m_61124_(BaseCoralWallFanBlock.f_49192_, facing);
                            }
                        } else if (random.m_188503_(4) == 0) {
                            Optional<Holder<Block>> underwaterPlant = BuiltInRegistries.f_256975_.m_203431_(BlockTags.f_13050_).flatMap(blockSet -> blockSet.m_213653_(level.f_46441_));
                            state = underwaterPlant.map(blockHolder -> blockHolder.m_203334_().m_49966_()).orElse(state);
                        }
                    }
                    // For a f_13052_ state that has f_49192_, up to four random horizontal
                    // directions are tried until m_60710_ accepts the position. After four
                    // failures the last direction stays, and the check below decides.
                    if (state.m_204338_(BlockTags.f_13052_, base -> base.m_61138_(BaseCoralWallFanBlock.f_49192_))) {
                        for (int k = 0; !state.m_60710_(level, blockPos) && k < 4; ++k) {
                            state = state.m_61124_(BaseCoralWallFanBlock.f_49192_, Direction.Plane.HORIZONTAL.m_235690_(random));
                        }
                    }
                    // The state is placed with flag 3 only into full water. If the target is a
                    // BonemealableBlock instead, it is grown one time in ten, and anything else is
                    // skipped.
                    if (state.m_60710_(level, blockPos)) {
                        BlockState blockState = level.m_8055_(blockPos);
                        if (blockState.m_60713_(Blocks.f_49990_) && level.m_6425_(blockPos).m_76186_() == 8) {
                            level.m_7731_(blockPos, state, 3);
                        } else if (blockState.m_60734_() instanceof BonemealableBlock bonemealableBlock) {
                            if (random.m_188503_(10) == 0) {
                                bonemealableBlock.m_214148_(serverLevel, random, blockPos, blockState);
                            }
                        }
                    }
                }
            }
            // Qualifying water returns true even when no attempt placed anything, or when the
            // level is not a ServerLevel and nothing was done.
            return true;
        }
        return false;
    }

}
