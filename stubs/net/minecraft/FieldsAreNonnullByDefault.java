// Stand-in, not the game.
package net.minecraft;

public @interface FieldsAreNonnullByDefault {
}
