/*
 * A catalog of rune circuits, each pairing one Slot with a list of Modifiers. Each Modifier names
 * a stat key, whether its value adds or multiplies, and an integer amount.
 * RailgunItem.getRuneCircuits returns these constants as a list, and RailgunDamageSource checks
 * that list for OBLITERATION.
 */
package com.briratro.railgun.util;

public enum Circuit {
    /**
     * HYPERTHERMIC and HYPOTHERMIC mirror each other: a heat multiplier of 10 versus -10, and
     * power_usage -225 versus +225.
     */
    HYPERTHERMIC(Slot.HEATSINK, new Modifier(Modifier.Mode.MULTIPLY, "heat", 10),
            new Modifier(Modifier.Mode.ADD, "power_usage", -225)),
    VOLATILE(Slot.MODIFIER, new Modifier(Modifier.Mode.ADD, "cooldown", 30),
            new Modifier(Modifier.Mode.ADD, "explosion_power", 6),
            new Modifier(Modifier.Mode.ADD, "power_usage", 350)),
    /**
     * Every entry here is a MULTIPLY of 6 across six stats, and a railgun carrying this circuit
     * also makes RailgunDamageSource return true from method_44327.
     */
    OBLITERATION(Slot.GENERATOR, new Modifier(Modifier.Mode.MULTIPLY, "damage", 6),
            new Modifier(Modifier.Mode.MULTIPLY, "cooldown", 6),
            new Modifier(Modifier.Mode.MULTIPLY, "heat", 6),
            new Modifier(Modifier.Mode.MULTIPLY, "range", 6),
            new Modifier(Modifier.Mode.MULTIPLY, "explosion_power", 6),
            new Modifier(Modifier.Mode.MULTIPLY, "power_usage", 6)),
    BURSTING(Slot.GENERATOR, new Modifier(Modifier.Mode.MULTIPLY, "cooldown", 3),
            new Modifier(Modifier.Mode.ADD, "heat", 3),
            new Modifier(Modifier.Mode.MULTIPLY, "damage", 3),
            new Modifier(Modifier.Mode.MULTIPLY, "power_usage", 3)),
    ACCELERATION(Slot.GENERATOR, new Modifier(Modifier.Mode.MULTIPLY, "cooldown", -5),
            new Modifier(Modifier.Mode.MULTIPLY, "damage", -5),
            new Modifier(Modifier.Mode.ADD, "heat", 8),
            new Modifier(Modifier.Mode.ADD, "power_usage", 425)),
    HYPOTHERMIC(Slot.HEATSINK, new Modifier(Modifier.Mode.MULTIPLY, "heat", -10),
            new Modifier(Modifier.Mode.ADD, "power_usage", 225)),
    ECONOMICAL(Slot.GENERATOR, new Modifier(Modifier.Mode.MULTIPLY, "power_usage", -10),
            new Modifier(Modifier.Mode.MULTIPLY, "damage", -10),
            new Modifier(Modifier.Mode.MULTIPLY, "cooldown", -10),
            new Modifier(Modifier.Mode.MULTIPLY, "heat", -7));

    public final Slot slot;
    public final Modifier[] modifiers;

    Circuit(Slot slot, Modifier... modifiers) {
        this.slot = slot;
        this.modifiers = modifiers;
    }

    /**
     * value is a signed int, and MULTIPLY entries here include negatives such as -5 and -10, so it
     * is not limited to positive factors.
     */
    public record Modifier(Mode mode, String type, int value) {
        public enum Mode {
            ADD,
            MULTIPLY
        }
    }

    /**
     * GENERATOR is used by four circuits (OBLITERATION, BURSTING, ACCELERATION, ECONOMICAL),
     * HEATSINK by two, and MODIFIER only by VOLATILE.
     */
    public enum Slot {
        HEATSINK,
        MODIFIER,
        GENERATOR
    }
}
