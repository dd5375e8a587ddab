// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
  private final int maxStackSize;
  public Item(Item.Properties properties) { this.maxStackSize = properties.maxStackSize; }
  public Item m_5456_() { return this; }
  public ItemStack m_7968_() { return new ItemStack(this); }
  /**
   * Any item that stacks to one counts as enchantable here; the game also requires that it can
   * take damage.
   */
  public boolean isEnchantable(ItemStack stack) { return maxStackSize == 1; }
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
  public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
  public static class Properties {
    private int maxStackSize = 64;
    public Item.Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
  }
}
