package net.minecraft;

/**
 * Stand-in for Minecraft's SpyglassItem.
 */
public class class_5538 extends class_1792 {
    /**
     * Overrides nothing, unlike Minecraft's spyglass, which zooms while used.
     */
    public class_5538(class_1793 settings) {
        super(settings);
    }
}
