// Stand-in.
package net.minecraft.resources;

public class ResourceLocation {
  private final String id;
  /**
   * No character check, unlike the game.
   */
  public ResourceLocation(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }
  public boolean equals(Object other) { return other instanceof ResourceLocation location && location.id.equals(id); }
  public int hashCode() { return id.hashCode(); }
  public String toString() { return id; }
}
