/*
 * Registers the "signal_block" block entity type, binding SignalBlockEntity's constructor to
 * ModBlocks.SIGNAL_BLOCK.
 */
package com.melsato.staff.registry;

import com.melsato.staff.StaffMod;
import com.melsato.staff.common.blocks.entity.SignalBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntityTypes {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, StaffMod.MOD_ID);

    /**
     * The block is resolved inside the supplier, when the type is built during registration,
     * rather than when this class loads.
     */
    public static final RegistryObject<BlockEntityType<SignalBlockEntity>> SIGNAL_BLOCK = BLOCK_ENTITY_TYPES.register("signal_block",
            () -> BlockEntityType.Builder.m_155273_(SignalBlockEntity::new, ModBlocks.SIGNAL_BLOCK.get()).m_58966_(null));
}
