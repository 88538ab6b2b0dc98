package net.minecraft;

/**
 * Stand-in for Minecraft's ItemEntity: a dropped stack that despawns at 6000 ticks and breaks at 0 health.
 */
public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int itemAge;
    private float health = 5.0F;

    public class_1542(class_1937 world, class_1799 stack) {
        super(class_1299.field_6052, world);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public int method_6985() {
        return itemAge;
    }

    public void method_35190() {
        itemAge = Short.MIN_VALUE;
    }

    @Override
    public void method_5773() {
        if (itemAge != Short.MIN_VALUE) {
            ++itemAge;
        }
        if (itemAge >= 6000) {
            removed = true;
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) {
            return false;
        }
        // No fireproof or nether-star exemptions, unlike Minecraft.
        health -= amount;
        if (health <= 0) {
            removed = true;
        }
        return true;
    }
}
