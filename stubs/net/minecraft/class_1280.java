package net.minecraft;

/**
 * Stand-in for Minecraft's DamageUtil.
 */
public class class_1280 {
    public static float method_5497(float damage, float protection) {
        // Negative protection unclamped.
        return damage * (1.0F - Math.min(20.0F, protection) / 25.0F);
    }
}
