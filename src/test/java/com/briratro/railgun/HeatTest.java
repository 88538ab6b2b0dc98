/*
 * Checks the heat a railgun stack carries: how one inventory tick hurts the holder and drains
 * stored heat, how circuits change the drain, how field_5918 cuts railgun heat damage alone, and
 * which death messages the heat source gives.
 */
package com.briratro.railgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.util.Circuit;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1309;

import org.junit.jupiter.api.Test;

class HeatTest {
    @Test
    void heatAbove500HurtsTheHolderAndDrains() {
        Scene scene = new Scene();
        // 599 stored heat takes no health, and one tick drains it by one, leaving 598.
        assertEquals(0, scene.tick(599, true));
        assertEquals(598, RailgunItem.getHeat(scene.railgun));
        // At 1300 heat the holder loses four times as much while the railgun is selected: 1.6
        // against 0.4.
        assertEquals(0.4F, new Scene().tick(1300, false), 1e-6);
        assertEquals(1.6F, new Scene().tick(1300, true), 1e-6);
        // The 598 left above plus the 702 added below brings the stack back to 1300, so this tick
        // matches the selected 1.6 case but with field_5918 active.
        scene.player.effects.add(class_1294.field_5918);
        // a tenth in inventoryTick, then a tenth again through RailgunHeatDamageMixin
        assertEquals(0.015F, scene.tick(702, true), 1e-6);
    }

    @Test
    void circuitHeatModifiersDrainFasterButNeverLessThanOne() {
        // From 100, a HYPERTHERMIC railgun drains 10 in one tick, while a BURSTING one drains only
        // 1, the floor the test name gives.
        Scene hyperthermic = new Scene(Circuit.HYPERTHERMIC);
        hyperthermic.tick(100, false);
        assertEquals(90, RailgunItem.getHeat(hyperthermic.railgun));
        Scene bursting = new Scene(Circuit.BURSTING);
        bursting.tick(100, false);
        assertEquals(99, RailgunItem.getHeat(bursting.railgun));
    }

    @Test
    void fireResistanceCutsOnlyRailgunHeatDamage() {
        class_1309 target = new Scene().zombie;
        // Each round deals 5 generic damage and 40 railgun heat damage, then adds field_5918. The
        // second round therefore loses the full 5 again but only 4 of the 40, leaving 946.
        for (int i = 0; i < 2; i++) {
            target.method_5643(class_1282.field_5861, 5);
            target.method_5643(RunicRailguns.RAILGUN_HEAT, 40);
            target.effects.add(class_1294.field_5918);
        }
        assertEquals(1000 - 5 - 40 - 5 - 4, target.health, 1e-6);
    }

    @Test
    void deathMessagesNameTheEntity() {
        class_1309 target = new Scene().zombie;
        Set<String> messages = new HashSet<>();
        // Two hundred calls on one target are expected to yield exactly five distinct messages,
        // each beginning with the target's name.
        for (int i = 0; i < 200; i++) {
            messages.add(RunicRailguns.RAILGUN_HEAT.method_5506(target).getString());
        }
        assertEquals(5, messages.size());
        messages.forEach(message -> assertTrue(message.startsWith("Zombie "), message));
    }
}
