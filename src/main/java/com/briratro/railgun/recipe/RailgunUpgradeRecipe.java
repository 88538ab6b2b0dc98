/*
 * A special crafting recipe that upgrades one railgun with rune circuits. matches accepts a grid
 * with exactly one RailgunItem and at least one CircuitItem. craft then takes the first railgun's
 * method_7972 result and calls addRuneCircuit on it once per circuit stack. The method_8116 and
 * method_8115 overrides just forward to craft and matches, and method_8119 hands out the shared
 * upgrade serializer.
 */
package com.briratro.railgun.recipe;

import com.briratro.railgun.RunicRailguns;
import com.briratro.railgun.item.CircuitItem;
import com.briratro.railgun.item.RailgunItem;

import java.util.Objects;

import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class RailgunUpgradeRecipe extends class_1852 {

    public RailgunUpgradeRecipe(class_2960 id) {
        super(id);
    }

    public class_1799 craft(class_1715 inventory) {
        // Stays null if no slot holds a railgun; only the first railgun found is used.
        class_1799 railgun = null;
        for (int i = 0; i < inventory.method_5439(); i++ ) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() instanceof RailgunItem && railgun == null) {
                railgun = stack.method_7972();
            }
        }
        // Circuits are applied in a second pass so their grid position relative to the railgun doesn't matter
        for (int i = 0; i < inventory.method_5439(); i++ ) {
            class_1799 stack = inventory.method_5438(i);
            // There is one call per circuit slot, so three circuit stacks anywhere in the grid add
            // three rune circuits, in slot order.
            if (stack.method_7909() instanceof CircuitItem circuit && railgun != null) {
                RailgunItem.addRuneCircuit(railgun, circuit.type);
            }
        }
        if (railgun == null) {
            System.out.println("Why is the railgun gone?");
        }
        // Without a railgun the result falls back to a fresh RunicRailguns.RAILGUN stack, so the
        // method never returns null.
        return Objects.requireNonNullElse(railgun, RunicRailguns.RAILGUN.method_7854());
    }

    @Override
    public boolean method_8113(int width, int height) {
        // The grid needs more than two slots: a 3x3 grid (9) or a 2x2 grid (4) passes, and a 1x2
        // grid (2) does not.
        return width * height > 2;
    }

    public boolean matches(class_1715 inv, class_1937 world) {
        boolean hasRailgun = false;
        boolean hasUpgrade = false;
        for (int i = 0; i < inv.method_5439(); i++) {
            // A second railgun rejects the grid at once; items that are neither railgun nor
            // circuit do not affect the answer.
            if (inv.method_5438(i).method_7909() instanceof RailgunItem && hasRailgun)
                return false;
            if (inv.method_5438(i).method_7909() instanceof RailgunItem && !hasRailgun)
                hasRailgun = true;
            if (inv.method_5438(i).method_7909() instanceof CircuitItem)
                hasUpgrade = true;
        }
        // Both flags are required, so a railgun alone or circuits alone fail.
        return hasRailgun && hasUpgrade;
    }

    @Override
    public class_1865<?> method_8119() {
        return RunicRailguns.RAILGUN_UPGRADE_SERIALIZER;
    }

    @Override
    public class_1799 method_8116(class_1715 inventory) {
        return craft(inventory);
    }

    @Override
    public boolean method_8115(class_1715 inventory, class_1937 world) {
        return matches(inventory, world);
    }
}
