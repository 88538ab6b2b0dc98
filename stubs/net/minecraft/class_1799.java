package net.minecraft;

/**
 * Stand-in for Minecraft's ItemStack: an item, a count and its NBT. The empty stack has no item.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private int count = 1;
    class_2487 nbt;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Null for the empty stack; Minecraft returns air.
     */
    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    /**
     * Throws for the empty stack; Minecraft's gives air's count.
     */
    public int method_7914() {
        return item.method_7882();
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item);
        copy.count = count;
        copy.nbt = nbt == null ? null : nbt.method_10707();
        return copy;
    }

    public class_2487 method_7911(String key) {
        if (nbt != null && nbt.method_10580(key) instanceof class_2487 existing) {
            return existing;
        }
        class_2487 created = new class_2487();
        method_7959(key, created);
        return created;
    }

    public void method_7959(String key, class_2520 element) {
        if (nbt == null) {
            nbt = new class_2487();
        }
        nbt.method_10566(key, element);
    }
}
