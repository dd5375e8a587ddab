// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
  private final Map<String, Object> values = new HashMap<>();
  /** Type ids as in the game: 8 string, 10 compound, 99 any number. */
  public boolean m_128425_(String key, int type) {
    Object value = values.get(key);
    // Other type ids, e.g. 1 for a byte, give false here even when the key holds one, unlike the
    // game.
    return type == 99 ? value instanceof Number : type == 8 ? value instanceof String : type == 10 && value instanceof CompoundTag;
  }
  public Tag m_128365_(String key, Tag value) { return values.put(key, value) instanceof Tag old ? old : null; }
  public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
  public void m_128344_(String key, byte value) { values.put(key, value); }
  public void m_128376_(String key, short value) { values.put(key, value); }
  public void m_128350_(String key, float value) { values.put(key, value); }
  public void m_128359_(String key, String value) { values.put(key, value); }
  private Number number(String key) { return values.get(key) instanceof Number number ? number : 0; }
  public boolean m_128471_(String key) { return m_128445_(key) != 0; }
  public byte m_128445_(String key) { return number(key).byteValue(); }
  public short m_128448_(String key) { return number(key).shortValue(); }
  public float m_128457_(String key) { return number(key).floatValue(); }
  public String m_128461_(String key) { return values.get(key) instanceof String string ? string : ""; }
  public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
  public CompoundTag copy() {
    CompoundTag copy = new CompoundTag();
    values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
    return copy;
  }
}
