package net.minecraft;

/**
 * Stand-in for Minecraft's StatusEffects.
 */
public class class_1294 {
    public static final class_1291 field_5918 = new class_1291();
}
