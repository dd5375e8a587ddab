// Stand-in.
package net.minecraft.world.item.enchantment;

public class Enchantment {
  private final String id;
  private final int maxLevel;
  public Enchantment(String id, int maxLevel) { this.id = id; this.maxLevel = maxLevel; }
  public int getMaxLevel() { return maxLevel; }
  public String toString() { return id; }
}
