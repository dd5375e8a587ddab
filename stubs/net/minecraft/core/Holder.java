// Stand-in.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public class Holder<T> {
  private final T value;
  public Holder(T value) { this.value = value; }
  public T m_203334_() { return value; }
  public boolean m_203656_(TagKey<T> tag) { return tag.contains(value); }
}
