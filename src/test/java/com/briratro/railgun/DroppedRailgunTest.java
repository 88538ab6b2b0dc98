/*
 * Checks how a railgun stack, wrapped in class_1542 as the tests drop it, reacts to ticks in water
 * and lava, to bolts and to 6000 ticks of age, against a VOLATILE circuit stack wrapped the same
 * way. The fields give each test a fresh server world, a railgun entity and a circuit entity.
 * Extra railgun entities come from dropped, and held railguns come from Scene.
 */
package com.briratro.railgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briratro.railgun.item.CircuitItem;
import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.util.Circuit;

import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class DroppedRailgunTest {
    final class_3218 world = new class_3218(class_1937.field_25179);
    final class_1542 railgun = dropped(world);
    final class_1542 circuit = new class_1542(world, new class_1799(new CircuitItem(Circuit.VOLATILE)));

    static class_1542 dropped(class_1937 world) {
        return new class_1542(world, new class_1799(RunicRailguns.RAILGUN));
    }

    /**
     * Adds heat to the entity's own stack, sets both liquid flags, runs exactly one method_5773
     * tick and reads the heat back, so each call shows the change from a single tick.
     */
    static int heatAfterTick(class_1542 entity, int heat, boolean water, boolean lava) {
        RailgunItem.addHeat(entity.method_6983(), heat);
        entity.submergedInWater = water;
        entity.inLava = lava;
        entity.method_5773();
        return RailgunItem.getHeat(entity.method_6983());
    }

    @Test
    void liquidsCoolAndHeatADroppedRailgun() {
        // Water alone takes 20 off (100 to 80) and lava alone adds 20 (80 to 100). With both flags
        // set the heat stays at 100, and in the field_25180 world lava adds 40 instead (100 to
        // 140). The circuit stack still reads 0 after a lava tick.
        assertEquals(80, heatAfterTick(railgun, 100, true, false));
        assertEquals(100, heatAfterTick(dropped(world), 80, false, true));
        assertEquals(100, heatAfterTick(dropped(world), 100, true, true));
        assertEquals(140, heatAfterTick(dropped(new class_3218(class_1937.field_25180)), 100, false, true));
        assertEquals(0, heatAfterTick(circuit, 0, false, true));
    }

    @Test
    void aDroppedRailgunNeverDespawnsNorBurnsInLightning() {
        // struck wraps the circuit's stack in a second entity, so the bolt can remove struck while
        // circuit itself stays in the world to age.
        class_1542 struck = new class_1542(world, circuit.method_6983());
        railgun.method_5800(world, new class_1538(world));
        struck.method_5800(world, new class_1538(world));
        assertTrue(struck.removed);
        // After 6000 ticks each, the circuit entity is removed, while the railgun entity remains
        // and method_6985 reads Short.MIN_VALUE.
        for (int i = 0; i < 6000; i++) {
            railgun.method_5773();
            circuit.method_5773();
        }
        assertEquals(Short.MIN_VALUE, railgun.method_6985());
        assertFalse(railgun.removed);
        assertTrue(circuit.removed);
    }

    @Test
    void eachBoltChargesARailgunOnce() {
        // Striking twice with the same bolt charges only once, to 250. A new bolt adds another
        // 250, giving 500.
        class_1538 bolt = new class_1538(world);
        railgun.method_5800(world, bolt);
        railgun.method_5800(world, bolt);
        assertEquals(250, RailgunItem.getCharge(railgun.method_6983()));
        railgun.method_5800(world, new class_1538(world));
        assertEquals(500, RailgunItem.getCharge(railgun.method_6983()));

        // The scene's player holds scene.railgun in the main hand and a second railgun in the off
        // hand. One bolt, struck twice, gives each held railgun exactly one charge of 250.
        Scene scene = new Scene();
        scene.player.offHand = new class_1799(RunicRailguns.RAILGUN);
        scene.player.method_5800(world, bolt);
        scene.player.method_5800(world, bolt);
        assertEquals(250, RailgunItem.getCharge(scene.railgun));
        assertEquals(250, RailgunItem.getCharge(scene.player.offHand));
    }
}
