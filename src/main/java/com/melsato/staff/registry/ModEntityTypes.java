/*
 * Declares the mod's eleven entity types in one DeferredRegister. Beeper is built directly as
 * MobCategory.MONSTER with size 0.7 by 0.6; the other ten go through register(), which always uses
 * MobCategory.MISC and takes width and height as given. Each builder's m_20712_ gets the same
 * string as the registry path. The test counts public fields, getFields() minus ENTITY_TYPES must
 * equal 11, so a new entity type or any other public field here changes that count.
 */
package com.melsato.staff.registry;

import com.melsato.staff.StaffMod;
import com.melsato.staff.common.entities.Beeper;
import com.melsato.staff.common.entities.CobwebHook;
import com.melsato.staff.common.entities.FakeBlock;
import com.melsato.staff.common.entities.PlacedStaff;
import com.melsato.staff.common.entities.StaffTnt;
import com.melsato.staff.common.entities.Stalagmite;
import com.melsato.staff.common.entities.projectile.invisible.BoneMeal;
import com.melsato.staff.common.entities.projectile.invisible.Enchant;
import com.melsato.staff.common.entities.projectile.invisible.IceBomb;
import com.melsato.staff.common.entities.projectile.invisible.Signal;
import com.melsato.staff.common.entities.projectile.invisible.Smelting;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, StaffMod.MOD_ID);

    public static final RegistryObject<EntityType<Beeper>> BEEPER = ENTITY_TYPES.register("beeper",
            () -> EntityType.Builder.m_20704_(Beeper::new, MobCategory.MONSTER).m_20699_(0.7F, 0.6F).m_20712_("beeper"));
    public static final RegistryObject<EntityType<CobwebHook>> COBWEB_HOOK = register("cobweb_hook", CobwebHook::new, 0.25F, 0.25F);
    public static final RegistryObject<EntityType<PlacedStaff>> PLACED_STAFF = register("placed_staff", PlacedStaff::new, 0.5F, 1.5F);
    /**
     * FakeBlock takes a full 1 by 1 box; StaffTnt's is 0.98 on each side.
     */
    public static final RegistryObject<EntityType<FakeBlock>> FAKE_BLOCK = register("fake_block", FakeBlock::new, 1.0F, 1.0F);
    public static final RegistryObject<EntityType<StaffTnt>> STAFF_TNT = register("staff_tnt", StaffTnt::new, 0.98F, 0.98F);
    public static final RegistryObject<EntityType<Stalagmite>> STALAGMITE = register("stalagmite", Stalagmite::new, 1.0F, 2.0F);
    /**
     * The five invisible projectiles share one 0.3125 by 0.3125 box.
     */
    public static final RegistryObject<EntityType<Enchant>> ENCHANT = register("enchant", Enchant::new, 0.3125F, 0.3125F);
    public static final RegistryObject<EntityType<IceBomb>> ICE_BOMB = register("ice_bomb", IceBomb::new, 0.3125F, 0.3125F);
    public static final RegistryObject<EntityType<Signal>> SIGNAL = register("signal", Signal::new, 0.3125F, 0.3125F);
    public static final RegistryObject<EntityType<Smelting>> SMELTING = register("smelting", Smelting::new, 0.3125F, 0.3125F);
    public static final RegistryObject<EntityType<BoneMeal>> BONE_MEAL = register("bone_meal", BoneMeal::new, 0.3125F, 0.3125F);

    /**
     * Generic so each RegistryObject keeps its exact EntityType of T; the supplier captures name,
     * factory and sizes and only builds when registration runs.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(width, height).m_20712_(name));
    }
}
