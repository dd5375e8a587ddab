/*
 * Stores a staff's core block state as NBT under CORE_BLOCK_TAG and reads it back through the
 * block registry; StaffItem and the tests rely on the two methods round-tripping.
 */
package com.melsato.staff.utils;

import com.melsato.staff.registry.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class StaffUniversalUtils {

    public static final String CORE_BLOCK_TAG = "CoreBlock";

    public static void setNormalBlockForStaff(ItemStack staff, BlockState state) {
        // Writes to any stack, staff or not; the reader below still returns Blocks.f_50016_ for a
        // non-staff.
        staff.m_41784_().m_128365_(CORE_BLOCK_TAG, NbtUtils.m_129202_(state));
    }

    // 不是法杖或没有核心方块的物品读作空气
    public static BlockState getCoreBlockState(ItemStack stack) {
        CompoundTag coreTag = stack.m_41737_(CORE_BLOCK_TAG);
        // Both must hold: the tag present and the item being ModItems.STAFF.
        if (coreTag == null || !stack.m_150930_(ModItems.STAFF.get())) {
            return Blocks.f_50016_.m_49966_();
        }
        return NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), coreTag);
    }
}
