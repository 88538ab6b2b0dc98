package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Minecraft's NbtCompound: values by key; numbers, booleans and UUIDs are kept as they are.
 */
public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public UUID method_25926(String key) {
        // A missing key gives null; Minecraft's throws.
        return (UUID) values.get(key);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public void method_10566(String key, class_2520 element) {
        values.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return values.get(key) instanceof class_2520 element ? element : null;
    }

    public class_2499 method_10554(String key, int type) {
        // The type is ignored; Minecraft returns an empty list on mismatch.
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 element ? element.method_10707() : value));
        return copy;
    }
}
