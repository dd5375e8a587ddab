// Stand-in: saved as {id, Count, tag}; enchantments as {id: level}.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public final class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(null, 0);
  private final Item item;
  private int count;
  private CompoundTag tag;
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
  public boolean m_41619_() { return item == null || item == Blocks.f_50016_.m_5456_() || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Blocks.f_50016_.m_5456_() : item; }
  public boolean m_150930_(Item other) { return m_41720_() == other; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41774_(int amount) { count -= amount; }
  public ItemStack m_41777_() { return m_255036_(count); }
  public ItemStack m_255036_(int newCount) {
    if (m_41619_()) { return f_41583_; }
    ItemStack copy = new ItemStack(item, newCount);
    copy.tag = tag == null ? null : tag.copy();
    return copy;
  }
  public CompoundTag m_41784_() {
    if (tag == null) { tag = new CompoundTag(); }
    return tag;
  }
  public CompoundTag m_41737_(String key) { return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null; }
  public CompoundTag m_41698_(String key) {
    if (m_41737_(key) == null) { m_41784_().m_128365_(key, new CompoundTag()); }
    return m_41737_(key);
  }
  /**
   * The game keeps Enchantments as a list of entries with id and lvl, so a repeat adds a second
   * entry; here the later level replaces the earlier.
   */
  public void m_41663_(Enchantment enchantment, int level) { m_41698_("Enchantments").m_128376_(enchantment.toString(), (short) level); }
  public CompoundTag m_41739_(CompoundTag out) {
    out.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
    out.m_128344_("Count", (byte) m_41613_());
    if (tag != null) { out.m_128365_("tag", tag.copy()); }
    return out;
  }
  public static ItemStack m_41712_(CompoundTag in) {
    ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(in.m_128461_("id"))), in.m_128445_("Count"));
    if (in.m_128425_("tag", 10)) { stack.tag = in.m_128469_("tag").copy(); }
    return stack;
  }
}
