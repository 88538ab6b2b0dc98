package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's World: its entities, its solid blocks (unit boxes) and the explosions made in it.
 */
public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("minecraft", "the_nether"));

    public final boolean field_9236;
    private final class_5321<class_1937> registryKey;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_238> blocks = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();

    public class_1937(boolean isClient, class_5321<class_1937> registryKey) {
        this.field_9236 = isClient;
        this.registryKey = registryKey;
    }

    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    public void addBlock(int x, int y, int z) {
        blocks.add(new class_238(x, y, z, x + 1, y + 1, z + 1));
    }

    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_1927.class_4179 destructionType) {
        // Only records it; nothing is damaged or destroyed, unlike Minecraft.
        class_1927 explosion = new class_1927(x, y, z, power, createFire, destructionType);
        explosions.add(explosion);
        return explosion;
    }
}
