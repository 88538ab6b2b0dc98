package net.minecraft;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Minecraft's Entity: a position, a look, a box, and a few states a host sets.
 */
public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    protected final class_5819 random = new class_5819();
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw;
    public float pitch;
    public boolean sneaking;
    public boolean invulnerable;
    public boolean removed;
    public boolean submergedInWater;
    public boolean inLava;
    public int onFireFor;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5476() {
        return class_2561.method_43470(type.name());
    }

    public void method_5773() {
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Ignores the source; Minecraft lets void damage and creative players through invulnerability.
     */
    public boolean method_5679(class_1282 source) {
        return removed || invulnerable;
    }

    public boolean method_5655() {
        return invulnerable;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5869() {
        return submergedInWater;
    }

    public boolean method_5771() {
        return inLava;
    }

    /**
     * Keeps seconds as given; Minecraft converts to ticks, less fire protection.
     */
    public void method_5639(int seconds) {
        onFireFor = seconds;
    }

    public Iterable<class_1799> method_5877() {
        return List.of();
    }

    /**
     * Only damages; Minecraft also sets the entity on fire.
     */
    public void method_5800(class_3218 world, class_1538 lightning) {
        method_5643(class_1282.field_5861, 5.0F);
    }

    protected float eyeHeight() {
        return type.height() * 0.85F;
    }

    public class_243 method_33571() {
        return new class_243(pos.x(), pos.y() + eyeHeight(), pos.z());
    }

    public class_238 method_5829() {
        float half = type.width() / 2;
        return new class_238(pos.x() - half, pos.y(), pos.z() - half, pos.x() + half, pos.y() + type.height(), pos.z() + half);
    }

    public class_243 method_5720() {
        double f = Math.toRadians(pitch);
        double g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    /**
     * Traces the look over the world's solid blocks: the nearest block met, or a miss at the end.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // Ignores tickDelta and includeFluids, unlike Minecraft's block-shape and fluid trace.
        class_243 start = method_33571();
        class_243 end = start.method_1019(method_5720().method_1021(maxDistance));
        class_239 result = new class_239(class_239.class_240.field_1333, end);
        for (class_238 block : world.blocks) {
            class_243 hit = block.method_992(start, end).orElse(null);
            if (hit != null && start.method_1025(hit) < start.method_1025(result.method_17784())) {
                result = new class_239(class_239.class_240.field_1332, hit);
            }
        }
        return result;
    }
}
