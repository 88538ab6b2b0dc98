package com.briratro.railgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.util.Circuit;
import com.briratro.railgun.util.RailgunDamageSource;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1294;

import org.junit.jupiter.api.Test;

class HeatTest {
    float tick(int heat, boolean selected, boolean fireResistant) {
        Scene scene = new Scene();
        scene.player.health = 20;
        if (fireResistant) {
            scene.player.effects.add(class_1294.field_5918);
        }
        RailgunItem.addHeat(scene.railgun, heat);
        RunicRailguns.RAILGUN.method_7888(scene.railgun, scene.world, scene.player, 0, selected);
        assertEquals(heat - 1, RailgunItem.getHeat(scene.railgun));
        return 20 - scene.player.health;
    }

    @Test
    void heatAbove500HurtsTheHolderAndDrains() {
        assertEquals(0, tick(599, true, false));
        assertEquals(0.4F, tick(1300, false, false), 1e-6);
        assertEquals(1.6F, tick(1300, true, false), 1e-6);
        // a tenth in inventoryTick, then a tenth again through RailgunHeatDamageMixin
        assertEquals(0.015F, tick(1300, true, true), 1e-6);
    }

    @Test
    void circuitHeatModifiersDrainFasterButNeverLessThanOne() {
        Scene hyperthermic = new Scene(Circuit.HYPERTHERMIC);
        RailgunItem.addHeat(hyperthermic.railgun, 100);
        RunicRailguns.RAILGUN.method_7888(hyperthermic.railgun, hyperthermic.world, hyperthermic.player, 0, false);
        assertEquals(90, RailgunItem.getHeat(hyperthermic.railgun));
        Scene bursting = new Scene(Circuit.BURSTING);
        RailgunItem.addHeat(bursting.railgun, 100);
        RunicRailguns.RAILGUN.method_7888(bursting.railgun, bursting.world, bursting.player, 0, false);
        assertEquals(99, RailgunItem.getHeat(bursting.railgun));
    }

    @Test
    void fireResistanceCutsOnlyRailgunHeatDamage() {
        Scene.Target target = new Scene().target;
        target.method_5643(class_1282.field_5861, 5);
        target.method_5643(RunicRailguns.RAILGUN_HEAT, 40);
        target.effects.add(class_1294.field_5918);
        target.method_5643(class_1282.field_5861, 5);
        target.method_5643(RunicRailguns.RAILGUN_HEAT, 40);
        assertEquals(1000 - 5 - 40 - 5 - 4, target.health, 1e-6);
    }

    @Test
    void deathMessagesNameTheEntity() {
        Scene.Target target = new Scene().target;
        Set<String> messages = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            messages.add(RunicRailguns.RAILGUN_HEAT.method_5506(target).getString());
        }
        assertEquals(5, messages.size());
        messages.forEach(message -> assertTrue(message.startsWith("Zombie "), message));
        assertEquals("Zombie was shot by a railgun", new RailgunDamageSource(target.mainHand).method_5506(target).getString());
    }
}
