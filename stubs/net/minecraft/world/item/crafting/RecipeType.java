// Stand-in: a class here, so that making any RecipeType registers the game's.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class RecipeType<T> {
  public static final RecipeType<AbstractCookingRecipe> f_44108_ = m_44119_("smelting");
  public static final RecipeType<AbstractCookingRecipe> f_44109_ = m_44119_("blasting");
  public static final RecipeType<AbstractCookingRecipe> f_44110_ = m_44119_("smoking");
  /** Makes a type named id and registers it; an id registered before throws. */
  public static <T> RecipeType<T> m_44119_(String id) {
    return Registry.register(BuiltInRegistries.f_256990_, new ResourceLocation(id), new RecipeType<T>() {
      public String toString() { return id; }
    });
  }
}
