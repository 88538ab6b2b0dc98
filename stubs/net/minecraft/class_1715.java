package net.minecraft;

/**
 * Stand-in for Minecraft's CraftingInventory: a grid of stacks.
 */
public class class_1715 extends class_1277 {
    public final int width;
    public final int height;

    public class_1715(int width, int height) {
        super(width * height);
        this.width = width;
        this.height = height;
    }
}
