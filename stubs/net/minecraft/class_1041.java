package net.minecraft;

/**
 * Stand-in for Minecraft's Window: its scaled size, which a host sets.
 */
public class class_1041 {
    public int scaledWidth;
    public int scaledHeight;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
