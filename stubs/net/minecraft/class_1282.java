package net.minecraft;

/**
 * Stand-in for Minecraft's DamageSource; the flags the mod sets change nothing in the stand-in.
 */
public class class_1282 {
    public static final class_1282 field_5861 = new class_1282("lightningBolt");

    private final String name;

    public class_1282(String name) {
        this.name = name;
    }

    public class_1282 method_5517() {
        return this;
    }

    public class_1282 method_5509() {
        return this;
    }

    public class_1282 method_5508() {
        return this;
    }

    public class_1282 method_5518() {
        return this;
    }

    public boolean method_5534() {
        return false;
    }

    public boolean method_44327() {
        return false;
    }

    public class_2561 method_5506(class_1309 entity) {
        return class_2561.method_43469("death.attack." + name, entity.method_5476());
    }
}
