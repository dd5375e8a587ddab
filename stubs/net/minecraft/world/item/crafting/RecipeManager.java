// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
  private final List<AbstractCookingRecipe> recipes = new ArrayList<>();
  public void addRecipe(AbstractCookingRecipe recipe) { recipes.add(recipe); }
  public <T extends AbstractCookingRecipe> Optional<T> m_44015_(RecipeType<T> type, Container container, Level level) { return recipes.stream().filter(recipe -> recipe.getType() == type && recipe.matches(container, level)).map(recipe -> (T) recipe).findFirst(); }
}
