package net.minecraft;

/**
 * Stand-in for Minecraft's Slot: one index of an inventory, drawn at x, y.
 */
public class class_1735 {
    private final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_7673(class_1799 stack) {
        inventory.method_5447(index, stack);
    }

    /**
     * Does nothing; Minecraft's marks the inventory dirty.
     */
    public void method_7668() {
    }
}
