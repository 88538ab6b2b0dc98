package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerInventory: its 36 main stacks, 0-8 the hotbar.
 */
public class class_1661 extends class_1277 {
    public class_1661() {
        // Minecraft's player inventory also holds armor and the off hand, for 41 slots.
        super(36);
    }
}
