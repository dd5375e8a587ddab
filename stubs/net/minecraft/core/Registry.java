// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup<T> {
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new HashMap<>();
  private final ResourceLocation defaultId;
  public Registry(String defaultId) { this.defaultId = defaultId == null ? null : new ResourceLocation(defaultId); }
  public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    if (registry.byId.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration " + id); }
    registry.ids.put(value, id);
    return value;
  }
  public T m_7745_(ResourceLocation id) { T value = byId.get(id); return value != null || defaultId == null ? value : byId.get(defaultId); }
  public ResourceLocation m_7981_(T value) { return ids.getOrDefault(value, defaultId); }
  /**
   * Always present, even with no match; the game gives empty for an unbound tag.
   */
  public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) { return Optional.of(new HolderSet.Named<>(byId.values().stream().filter(tag::contains).map(Holder::new).toList())); }
  public HolderGetter<T> m_255303_() { return this; }
  public Optional<T> get(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
}
