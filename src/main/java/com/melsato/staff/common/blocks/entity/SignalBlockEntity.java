/*
 * Block entity that lowers removeCountdown on each server tick and, once it reaches zero or below,
 * calls level.m_7471_ on its own position.
 */
package com.melsato.staff.common.blocks.entity;

import com.melsato.staff.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SignalBlockEntity extends BlockEntity {

    /**
     * Set from outside this class; a value of 0 or less still acts on the next tick.
     */
    public int removeCountdown;

    public SignalBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.SIGNAL_BLOCK.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, SignalBlockEntity entity) {
        // Pre-decrement: a countdown of 2 reaches 1, then 0, so the block goes on the second tick.
        if (--entity.removeCountdown <= 0) {
            level.m_7471_(pos, false);
        }
    }
}
