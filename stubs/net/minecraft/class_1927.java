package net.minecraft;

/**
 * Stand-in for Minecraft's Explosion: where it went off, how strong, and how it destroys.
 */
public record class_1927(double x, double y, double z, float power, boolean createFire, class_4179 destructionType) {
    public enum class_4179 {
        field_18685,
        field_18686,
        field_18687
    }
}
