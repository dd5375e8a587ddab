// Stand-in: block states as {Name}, game profiles as {Name, Id}.
package net.minecraft.nbt;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public final class NbtUtils {
  public static CompoundTag m_129202_(BlockState state) {
    CompoundTag tag = new CompoundTag();
    tag.m_128359_("Name", state.toString());
    return tag;
  }
  public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
    Block block = tag.m_128425_("Name", 8) ? blocks.get(new ResourceLocation(tag.m_128461_("Name"))).orElse(Blocks.f_50016_) : Blocks.f_50016_;
    return block.m_49966_();
  }
  public static GameProfile m_129228_(CompoundTag tag) {
    try {
      String name = tag.m_128425_("Name", 8) ? tag.m_128461_("Name") : null;
      UUID id = tag.m_128425_("Id", 8) ? UUID.fromString(tag.m_128461_("Id")) : null;
      return new GameProfile(id, name);
    } catch (IllegalArgumentException e) { return null; }
  }
  public static CompoundTag m_129230_(CompoundTag tag, GameProfile profile) {
    if (profile.getName() != null) { tag.m_128359_("Name", profile.getName()); }
    // Writes the id as a string; the game writes a UUID int array and the profile's properties.
    if (profile.getId() != null) { tag.m_128359_("Id", profile.getId().toString()); }
    return tag;
  }
}
