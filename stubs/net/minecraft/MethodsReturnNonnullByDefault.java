// Stand-in.
package net.minecraft;

public @interface MethodsReturnNonnullByDefault {
}
