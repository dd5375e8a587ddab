/*
 * Entry point of the mod with id "staff": its constructor takes the mod event bus from the loading
 * context and attaches all six DeferredRegisters to it, so blocks, items, block entity types,
 * entity types, particle types and mob effects all get registered.
 */
package com.melsato.staff;

import com.melsato.staff.registry.ModBlockEntityTypes;
import com.melsato.staff.registry.ModBlocks;
import com.melsato.staff.registry.ModEntityTypes;
import com.melsato.staff.registry.ModItems;
import com.melsato.staff.registry.ModMobEffects;
import com.melsato.staff.registry.ModParticleTypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(StaffMod.MOD_ID)
public class StaffMod {

    /**
     * Namespace of every registry name, as in "staff:signal_block".
     */
    public static final String MOD_ID = "staff";

    public StaffMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntityTypes.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModEntityTypes.ENTITY_TYPES.register(modEventBus);
        ModParticleTypes.PARTICLE_TYPES.register(modEventBus);
        ModMobEffects.MOB_EFFECTS.register(modEventBus);
    }
}
