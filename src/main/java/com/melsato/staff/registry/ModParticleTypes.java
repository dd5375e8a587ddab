/*
 * Registers one particle type, "huge_enchant", as a SimpleParticleType built with true; StaffMod
 * attaches PARTICLE_TYPES to the mod bus, and nothing in this file spawns it.
 */
package com.melsato.staff.registry;

import com.melsato.staff.StaffMod;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticleTypes {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, StaffMod.MOD_ID);

    public static final RegistryObject<SimpleParticleType> HUGE_ENCHANT = PARTICLE_TYPES.register("huge_enchant", () -> new SimpleParticleType(true));
}
