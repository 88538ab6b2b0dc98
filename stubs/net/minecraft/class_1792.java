package net.minecraft;

/**
 * Stand-in for Minecraft's Item, with its Settings.
 */
public class class_1792 {
    private final int maxCount;
    private final class_1761 group;

    public class_1792(class_1793 settings) {
        // The fireproof setting is dropped; Minecraft's Item keeps it.
        this.maxCount = settings.maxCount;
        this.group = settings.group;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public int method_7882() {
        return maxCount;
    }

    public class_1761 method_7859() {
        return group;
    }

    public static class class_1793 {
        protected int maxCount = 64;
        protected boolean fireproof;
        protected class_1761 group;
    }
}
