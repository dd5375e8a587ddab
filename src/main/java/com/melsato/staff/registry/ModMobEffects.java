/*
 * Registers the "stun" mob effect from StunEffect's no-argument constructor; the test applies it
 * to a Beeper and checks m_21525_ and the swell direction.
 */
package com.melsato.staff.registry;

import com.melsato.staff.StaffMod;
import com.melsato.staff.common.effects.StunEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, StaffMod.MOD_ID);

    public static final RegistryObject<MobEffect> STUN = MOB_EFFECTS.register("stun", StunEffect::new);
}
