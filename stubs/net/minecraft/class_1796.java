package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's ItemCooldownManager: the ticks each item was set to cool down for.
 */
public class class_1796 {
    public final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int duration) {
        // Never counts down, unlike Minecraft, which expires the cooldown as ticks pass.
        cooldowns.put(item, duration);
    }
}
