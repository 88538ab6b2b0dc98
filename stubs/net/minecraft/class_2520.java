package net.minecraft;

/**
 * Stand-in for Minecraft's NbtElement.
 */
public interface class_2520 {
    default String method_10714() {
        return toString();
    }

    class_2520 method_10707();
}
