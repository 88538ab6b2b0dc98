package net.minecraft;

/**
 * Stand-in for Minecraft's MatrixStack; the stand-in renders nothing.
 */
public class class_4587 {
}
