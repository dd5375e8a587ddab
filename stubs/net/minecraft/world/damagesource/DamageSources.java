// Stand-in, not the game.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource(DamageTypes.MAGIC, null, null); }

    public DamageSource playerAttack(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player); }

    /** PLAYER_EXPLOSION when something caused the explosion, else EXPLOSION. */
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(causing != null ? DamageTypes.f_268448_ : DamageTypes.f_268565_, direct, causing); }
}
