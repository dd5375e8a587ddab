/*
 * Registers the mod's only item, "staff", a StaffItem built with Item.Properties m_41487_(1);
 * StaffMod attaches ITEMS to the mod bus.
 */
package com.melsato.staff.registry;

import com.melsato.staff.StaffMod;
import com.melsato.staff.common.items.StaffItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, StaffMod.MOD_ID);

    public static final RegistryObject<Item> STAFF = ITEMS.register("staff", () -> new StaffItem(new Item.Properties().m_41487_(1)));
}
