/*
 * A block that owns a SignalBlockEntity, and whose overrides answer fixed values whatever the
 * state, position or side, so every placed copy behaves the same. Each placement gets its own
 * block entity from m_142194_. The ticker hook passes the requested type and the registered
 * SIGNAL_BLOCK type to m_152132_, together with a lambda that forwards to
 * SignalBlockEntity.serverTick.
 */
package com.melsato.staff.common.blocks;

import com.melsato.staff.common.blocks.entity.SignalBlockEntity;
import com.melsato.staff.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SignalBlock extends BaseEntityBlock {

    public SignalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // Answers true for every state and position; all three arguments are ignored.
        return true;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
        // Fixed at 15 for every side, state and position; neither the block state nor the block
        // entity changes it.
        return 15;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A fresh entity per call, bound to the position and state it is given.
        return new SignalBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The lambda passes all four tick arguments unchanged to the static
        // SignalBlockEntity.serverTick; m_152132_ gets both the requested and the registered type
        // to decide whether that ticker is returned.
        return m_152132_(blockEntityType, ModBlockEntityTypes.SIGNAL_BLOCK.get(), (tickLevel, tickPos, tickState, blockEntity) -> SignalBlockEntity.serverTick(tickLevel, tickPos, tickState, blockEntity));
    }

}
