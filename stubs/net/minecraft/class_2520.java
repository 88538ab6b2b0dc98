package net.minecraft;

/**
 * Stand-in for Minecraft's NbtElement.
 */
public interface class_2520 {
    String method_10714();

    class_2520 method_10707();
}
