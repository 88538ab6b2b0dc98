/*
 * Builds on RailgunScene for the tests: a server world by default, zombie health forced to 1000,
 * and circuits added to the railgun in the given order. It adds shortcuts to scope, fire, tick the
 * stack and read the cooldown.
 */
package com.briratro.railgun;

import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.util.Circuit;

import example.RailgunScene;

import net.minecraft.class_1268;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

/**
 * The start's scene, in a server world unless given another, with a zombie of 1000 health.
 */
class Scene extends RailgunScene {
    Scene(Circuit... circuits) {
        this(new class_3218(class_1937.field_25179), circuits);
    }

    Scene(class_1937 world, Circuit... circuits) {
        super(world);
        zombie.health = 1000;
        for (Circuit circuit : circuits) {
            // Circuits are added in argument order, and that order changes the resulting stats, as
            // RailgunItemTest shows.
            RailgunItem.addRuneCircuit(railgun, circuit);
        }
    }

    Scene scoped() {
        RunicRailguns.RAILGUN.method_7836(world, player, class_1268.field_5808);
        return this;
    }

    void fire() {
        RunicRailguns.RAILGUN.onDirectAttack(player, class_1268.field_5808);
    }

    /**
     * Adds heat, runs one method_7888 tick with slot 0 and the given selected flag, and returns
     * the health the player lost in that tick.
     */
    float tick(int heat, boolean selected) {
        float health = player.health;
        RailgunItem.addHeat(railgun, heat);
        RunicRailguns.RAILGUN.method_7888(railgun, world, player, 0, selected);
        return health - player.health;
    }

    /**
     * Null when the railgun has no cooldown entry.
     */
    Integer cooldown() {
        return player.method_7357().cooldowns.get(RunicRailguns.RAILGUN);
    }
}
