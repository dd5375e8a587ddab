// Stand-in: a few enchantments at random, more for a higher level.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
  private static final List<Enchantment> ENCHANTMENTS = List.of(new Enchantment("minecraft:sharpness", 5),
      new Enchantment("minecraft:unbreaking", 3), new Enchantment("minecraft:fire_aspect", 2));
  public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
    if (stack.m_41619_() || !stack.m_41720_().isEnchantable(stack)) { return stack; }
    for (int count = 1 + random.m_188503_(1 + level / 15); count > 0; count--) {
      Enchantment enchantment = ENCHANTMENTS.get(random.m_188503_(ENCHANTMENTS.size()));
      // Draws may repeat an enchantment here; the game never picks the same one twice.
      stack.m_41663_(enchantment, 1 + random.m_188503_(enchantment.getMaxLevel()));
    }
    return stack;
  }
}
