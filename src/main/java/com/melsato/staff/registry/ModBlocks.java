/*
 * Holds the mod's only block, "signal_block", a SignalBlock built with the property chain
 * m_284310_().m_60910_().m_222994_(); StaffMod attaches BLOCKS to the mod bus.
 */
package com.melsato.staff.registry;

import com.melsato.staff.StaffMod;
import com.melsato.staff.common.blocks.SignalBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, StaffMod.MOD_ID);

    public static final RegistryObject<Block> SIGNAL_BLOCK = BLOCKS.register("signal_block",
            () -> new SignalBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_222994_()));
}
