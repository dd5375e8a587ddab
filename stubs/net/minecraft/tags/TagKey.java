// Stand-in: it holds the members that the tag classes give it.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
  private final ResourceLocation location;
  private final Set<Object> members;
  public TagKey(String name, Object... members) { this.location = new ResourceLocation(name); this.members = Set.of(members); }
  public boolean contains(Object value) { return members.contains(value); }
}
