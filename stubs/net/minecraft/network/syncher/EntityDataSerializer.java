// Stand-in, not the game.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
