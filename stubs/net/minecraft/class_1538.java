package net.minecraft;

/**
 * Stand-in for Minecraft's LightningEntity.
 */
public class class_1538 extends class_1297 {
    public class_1538(class_1937 world) {
        super(class_1299.field_6112, world);
    }
}
