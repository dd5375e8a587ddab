// Stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
  private final ItemStack[] items;
  public SimpleContainer(ItemStack... items) { this.items = items; }
  /**
   * Negative slots throw; the game gives empty.
   */
  public ItemStack getItem(int slot) { return slot < items.length ? items[slot] : ItemStack.f_41583_; }
}
