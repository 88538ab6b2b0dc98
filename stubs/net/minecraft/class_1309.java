package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Minecraft's LivingEntity: health, two hands and status effects.
 */
public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;
    public class_1268 activeHand = class_1268.field_5808;
    public final Set<class_1291> effects = new HashSet<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) {
            return false;
        }
        // Subtracts the raw amount; Minecraft applies armor, effects and hurt cooldown first.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.contains(effect);
    }

    public class_5819 method_6051() {
        return random;
    }

    /**
     * Always empty here, whatever armor is worn.
     */
    public Iterable<class_1799> method_5661() {
        return List.of();
    }

    @Override
    public Iterable<class_1799> method_5877() {
        return List.of(mainHand, offHand);
    }
}
