/*
 * Staff item whose m_7203_ spawns one entity chosen from the core block state on the stack, and
 * whose m_6225_ plants a PlacedStaff. The core comes from StaffUniversalUtils, so a stack without
 * one falls to the final else. Branches are tried in order and the first match builds the shot
 * from the player's look vector. Entities are only added where level.f_46443_ is false, while the
 * returned holder is built on both sides from that flag.
 */
package com.melsato.staff.common.items;

import com.melsato.staff.api.IHasCobwebHookEntity;
import com.melsato.staff.common.entities.CobwebHook;
import com.melsato.staff.common.entities.PlacedStaff;
import com.melsato.staff.common.entities.StaffTnt;
import com.melsato.staff.common.entities.projectile.invisible.AbstractInvisibleProjectile;
import com.melsato.staff.common.entities.projectile.invisible.BoneMeal;
import com.melsato.staff.common.entities.projectile.invisible.Enchant;
import com.melsato.staff.common.entities.projectile.invisible.IceBomb;
import com.melsato.staff.common.entities.projectile.invisible.Signal;
import com.melsato.staff.common.entities.projectile.invisible.Smelting;
import com.melsato.staff.utils.StaffUniversalUtils;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/* 法杖：使用时的效果由核心方块决定 */
public class StaffItem extends Item {

    public StaffItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack staff = player.m_21120_(hand);
        BlockState core = StaffUniversalUtils.getCoreBlockState(staff);
        Vec3 look = player.m_20154_();
        Entity shot;
        if (core.m_60713_(Blocks.f_50033_)) {
            // Every Player carries IHasCobwebHookEntity through PlayerMixin; a hook still stored
            // there turns this use into a recall.
            CobwebHook hook = player instanceof IHasCobwebHookEntity owner ? owner.getCobwebHook() : null;
            if (hook != null) {
                if (!level.f_46443_) {
                    // Only the side where f_46443_ is false calls m_146870_ on the hook; no new
                    // hook is fired on this use.
                    hook.m_146870_();
                }
                return InteractionResultHolder.m_19092_(staff, level.f_46443_);
            }
            shot = new CobwebHook(level, player);
        } else if (core.m_60713_(Blocks.f_50077_)) {
            // StaffTnt gets the player's coordinates in its constructor and its motion set
            // straight to the look vector with m_20256_.
            shot = new StaffTnt(level, player.m_20185_(), player.m_20188_(), player.m_20189_(), player);
            shot.m_20256_(look);
        } else if (core.m_204336_(BlockTags.f_13047_)) {
            IceBomb iceBomb = new IceBomb(player, look.f_82479_, look.f_82480_, look.f_82481_, level);
            iceBomb.setBlockState(core);
            shot = iceBomb;
        } else if (core.m_60713_(Blocks.f_50453_)) {
            shot = new BoneMeal(player, look.f_82479_, look.f_82480_, look.f_82481_, level);
        } else if (core.m_60713_(Blocks.f_50330_)) {
            shot = new Signal(player, look.f_82479_, look.f_82480_, look.f_82481_, level);
        } else if (core.m_60713_(Blocks.f_50201_)) {
            shot = new Enchant(player, look.f_82479_, look.f_82480_, look.f_82481_, level);
        } else if (core.m_60713_(Blocks.f_50094_) || core.m_60713_(Blocks.f_50620_) || core.m_60713_(Blocks.f_50619_)) {
            Smelting smelting = new Smelting(player, look.f_82479_, look.f_82480_, look.f_82481_, level);
            // f_50094_ maps to f_44108_ and f_50620_ to f_44109_; the only core left in this
            // branch, f_50619_, gets f_44110_.
            smelting.recipeType = core.m_60713_(Blocks.f_50094_) ? RecipeType.f_44108_
                    : core.m_60713_(Blocks.f_50620_) ? RecipeType.f_44109_ : RecipeType.f_44110_;
            shot = smelting;
        } else {
            // Unmatched cores, including the Blocks.f_50016_ an empty or foreign stack reads as,
            // spawn nothing.
            return InteractionResultHolder.m_19098_(staff);
        }
        // Invisible projectiles are moved to the player's m_20185_, m_20188_ and m_20189_;
        // StaffTnt already has them, CobwebHook gets only the player.
        if (shot instanceof AbstractInvisibleProjectile) {
            shot.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
        }
        if (!level.f_46443_) {
            level.m_7967_(shot);
        }
        return InteractionResultHolder.m_19092_(staff, level.f_46443_);
    }

    // 潜行时对方块使用：把法杖插在点击的面上
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        // A context without a player, or a player failing the m_6144_ check, passes so ordinary
        // block use goes on.
        if (player == null || !player.m_6144_()) {
            return InteractionResult.PASS;
        }
        Level level = context.m_43725_();
        if (!level.f_46443_) {
            // The neighbour of the clicked block across the clicked face: clicking UP on (2, -1,
            // 2) puts the staff at (2, 0, 2), at 2.5, 0.0, 2.5.
            PlacedStaff placedStaff = new PlacedStaff(level, context.m_8083_().m_121945_(context.m_43719_()));
            // The entity takes a copy before the held stack is shrunk by one, so its core
            // survives; the test then finds the hand's stack empty.
            placedStaff.setItem(context.m_43722_().m_41777_());
            // The placed staff takes the player's m_146908_ rotation.
            placedStaff.m_146922_(player.m_146908_());
            level.m_7967_(placedStaff);
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
