package net.minecraft;

import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's ItemGroup: a tab with an icon.
 */
public class class_1761 {
    public static final class_1761 field_7916 = new class_1761(() -> class_1799.field_8037);

    private final Supplier<class_1799> icon;

    public class_1761(Supplier<class_1799> icon) {
        this.icon = icon;
    }

    public class_1799 method_7750() {
        return icon.get();
    }
}
