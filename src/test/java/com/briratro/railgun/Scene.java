package com.briratro.railgun;

import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.util.Circuit;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * A server world, unless given another: a player at the origin, looking ahead along z and holding a railgun, and a
 * target 20 blocks ahead that keeps the last damage source.
 */
class Scene {
    final class_1937 world;
    final class_1657 player;
    final class_1799 railgun = new class_1799(RunicRailguns.RAILGUN);
    final Target target;

    Scene(Circuit... circuits) {
        this(new class_3218(class_1937.field_25179), circuits);
    }

    Scene(class_1937 world, Circuit... circuits) {
        this.world = world;
        player = new class_1657(world);
        target = new Target(world);
        target.pos = new class_243(0, 0, 20);
        world.entities.add(player);
        world.entities.add(target);
        player.mainHand = railgun;
        for (Circuit circuit : circuits) {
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

    float tick(int heat, boolean selected) {
        float health = player.health;
        RailgunItem.addHeat(railgun, heat);
        RunicRailguns.RAILGUN.method_7888(railgun, world, player, 0, selected);
        return health - player.health;
    }

    Integer cooldown() {
        return player.method_7357().cooldowns.get(RunicRailguns.RAILGUN);
    }

    static class Target extends class_1309 {
        class_1282 source;

        Target(class_1937 world) {
            super(new class_1299<>("Zombie", 0.6F, 1.95F), world);
            health = 1000;
        }

        @Override
        public boolean method_5643(class_1282 source, float amount) {
            this.source = source;
            return super.method_5643(source, amount);
        }
    }
}
