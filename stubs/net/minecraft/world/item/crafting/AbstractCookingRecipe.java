// Stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe {
  private final RecipeType<?> type;
  private final Item ingredient;
  private final ItemStack result;
  protected AbstractCookingRecipe(RecipeType<?> type, Item ingredient, ItemStack result) {
    this.type = type;
    this.ingredient = ingredient;
    this.result = result;
  }
  public RecipeType<?> getType() { return type; }
  /**
   * Compares slot 0 with one item, while the game tests it against an Ingredient.
   */
  public boolean matches(Container container, Level level) { return container.getItem(0).m_150930_(ingredient); }
  public ItemStack m_8043_(RegistryAccess registryAccess) { return result; }
}
