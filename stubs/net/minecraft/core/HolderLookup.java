// Stand-in, not the game.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
}
