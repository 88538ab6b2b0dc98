package net.minecraft;

/**
 * Stand-in for Minecraft's EnchantmentHelper; the stand-in has no enchantments.
 */
public class class_1890 {
    public static int method_8219(Iterable<class_1799> equipment, class_1282 source) {
        return 0;
    }

    public static void method_8213(class_1309 user, class_1297 target) {
    }
}
