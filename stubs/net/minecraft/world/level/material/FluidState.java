// Stand-in.
package net.minecraft.world.level.material;

public class FluidState {
  private final int amount;
  public FluidState(int amount) { this.amount = amount; }
  public int m_76186_() { return amount; }
}
