/*
 * Effects that act on the item entities around a block, on the block itself, or on a living
 * entity's equipment. Item entities are found by itemEntitiesAround, which widens the block's box
 * by 1.0 on every side. Both enchanting and cooking replace stacks with new ones instead of
 * editing them. Enchanting always runs at ENCHANTMENT_LEVEL with the level's random source;
 * cooking asks the recipe manager for a match in a one-slot container.
 */
package com.melsato.staff.utils;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class StaffSpecialUtils {

    /**
     * Shared by both enchant paths, so items on the ground and worn equipment get the same
     * strength.
     */
    private static final int ENCHANTMENT_LEVEL = 30;

    public static void setItemEntityInRandomEnchantment(Level level, BlockPos pos) {
        for (ItemEntity itemEntity : itemEntitiesAround(level, pos)) {
            // The enchanted result is set back on the entity as its new stack.
            itemEntity.m_32045_(EnchantmentHelper.m_220292_(level.f_46441_, itemEntity.m_32055_(), ENCHANTMENT_LEVEL, false));
        }
    }

    public static void setEquipmentInRandomEnchantment(LivingEntity entity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.m_6844_(slot);
            // Slots whose stack reports m_41619_ are skipped, so nothing is written into them.
            if (!stack.m_41619_()) {
                entity.m_8061_(slot, EnchantmentHelper.m_220292_(entity.m_9236_().f_46441_, stack, ENCHANTMENT_LEVEL, false));
            }
        }
    }

    // 烧炼该位置及相邻方块中的掉落物；没有掉落物时烧炼方块本身
    public static void smeltingItemOrBlock(RecipeType<? extends AbstractCookingRecipe> recipeType, BlockPos pos, Level level) {
        List<ItemEntity> itemEntities = itemEntitiesAround(level, pos);
        for (ItemEntity itemEntity : itemEntities) {
            ItemStack stack = itemEntity.m_32055_();
            // The result gets the input's count through m_255036_, so 3 of f_49992_ become 3 of
            // f_50058_ in the test; stacks without a recipe stay as they are.
            cook(recipeType, stack, level).ifPresent(result -> itemEntity.m_32045_(result.m_255036_(stack.m_41613_())));
        }
        // The block is only cooked when no item entity was found at all, even if none of those
        // found had a recipe.
        if (itemEntities.isEmpty()) {
            // Only a BlockItem result is placed back, as its block's m_49966_ state, so the old
            // state's properties are not carried over.
            cook(recipeType, new ItemStack(level.m_8055_(pos).m_60734_()), level)
                    .filter(result -> result.m_41720_() instanceof BlockItem)
                    .ifPresent(result -> level.m_46597_(pos, ((BlockItem) result.m_41720_()).m_40614_().m_49966_()));
        }
    }

    private static Optional<ItemStack> cook(RecipeType<? extends AbstractCookingRecipe> recipeType, ItemStack stack, Level level) {
        // An empty Optional means no recipe of that type matched the stack.
        return level.m_7465_().m_44015_(recipeType, new SimpleContainer(stack), level).map(recipe -> recipe.m_8043_(level.m_9598_()));
    }

    private static List<ItemEntity> itemEntitiesAround(Level level, BlockPos pos) {
        return level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1.0D));
    }
}
