package net.minecraft;

/**
 * Stand-in for Minecraft's EntityType: a name and the size of its box.
 */
public record class_1299<T extends class_1297>(String name, float width, float height) {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("Player", 0.6F, 1.8F);
    public static final class_1299<class_1542> field_6052 = new class_1299<>("Item", 0.25F, 0.25F);
    public static final class_1299<class_1538> field_6112 = new class_1299<>("Lightning Bolt", 0.0F, 0.0F);
}
