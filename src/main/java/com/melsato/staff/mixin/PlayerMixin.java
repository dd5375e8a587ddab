/*
 * Mixes a cobweb hook slot into every Player, so StaffItem can find the hook a player fired. The
 * slot starts null and holds whatever was last set.
 */
package com.melsato.staff.mixin;

import com.melsato.staff.api.IHasCobwebHookEntity;
import com.melsato.staff.common.entities.CobwebHook;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Player.class)
public abstract class PlayerMixin implements IHasCobwebHookEntity {

    @Unique
    private CobwebHook staff$cobwebHook;

    @Override
    public CobwebHook getCobwebHook() {
        return this.staff$cobwebHook;
    }

    @Override
    public void setCobwebHook(CobwebHook hook) {
        this.staff$cobwebHook = hook;
    }
}
