/*
 * Checks that starting the mod registers the railgun, one circuit item per Circuit value, the
 * screen handler and the upgrade recipe serializer under the runic_railguns namespace.
 */
package com.briratro.railgun;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.briratro.railgun.item.CircuitItem;
import com.briratro.railgun.util.Circuit;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class RunicRailgunsTest {
    @Test
    void startRegistersTheRailgunItsCircuitsScreenHandlerAndRecipe() {
        assertSame(RunicRailguns.RAILGUN, class_2378.field_11142.method_10223(new class_2960("runic_railguns", "railgun")));
        for (Circuit circuit : Circuit.values()) {
            // Circuit ids are circuit_ plus the lower-cased enum name, so VOLATILE is looked up as
            // circuit_volatile. Each must be a CircuitItem of that type in the railgun group.
            class_1792 item = class_2378.field_11142.method_10223(new class_2960("runic_railguns", "circuit_" + circuit.name().toLowerCase()));
            assertSame(circuit, ((CircuitItem) item).type);
            assertSame(RunicRailguns.RAILGUN_GROUP, item.method_7859());
        }
        assertSame(RunicRailguns.RAILGUN_SCREEN_HANDLER, class_2378.field_17429.method_10223(new class_2960("runic_railguns", "railgun")));
        assertSame(RunicRailguns.RAILGUN_UPGRADE_SERIALIZER, class_2378.field_17598.method_10223(new class_2960("runic_railguns", "railgun_upgrade")));
        // The group's icon stack must hold the railgun item.
        assertSame(RunicRailguns.RAILGUN, RunicRailguns.RAILGUN_GROUP.method_7750().method_7909());
    }
}
