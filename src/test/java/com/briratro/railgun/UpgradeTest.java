/*
 * Checks adding circuits to a railgun in three ways. The shipped recipe file is parsed by its
 * registered serializer, stored circuit names are read back, and shift-clicks move stacks in the
 * screen handler. The helpers build stacks of a given size and read counts from handler slots.
 */
package com.briratro.railgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briratro.railgun.gui.RailgunScreenHandler;
import com.briratro.railgun.item.CircuitItem;
import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.util.Circuit;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1715;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2378;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class UpgradeTest {
    /**
     * A separate CircuitItem instance of the VOLATILE type; the tests compare only circuit types
     * and stack counts.
     */
    static final CircuitItem VOLATILE = new CircuitItem(Circuit.VOLATILE);

    static class_1799 stack(class_1792 item, int count) {
        class_1799 stack = new class_1799(item);
        stack.method_7939(count);
        return stack;
    }

    /**
     * Reads the stack count in each listed handler slot, in the order given.
     */
    static List<Integer> counts(RailgunScreenHandler handler, int... slots) {
        return Arrays.stream(slots).mapToObj(slot -> handler.field_7761.get(slot).method_7677().method_7947()).toList();
    }

    @Test
    @SuppressWarnings("unchecked")
    void theRecipeFileCraftsCircuitsOntoACopyOfTheRailgun() throws Exception {
        class_2960 id = new class_2960("runic_railguns", "railgun_upgrade");
        JsonObject json = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/data/runic_railguns/recipes/railgun_upgrade.json")), JsonObject.class);
        // The type is namespace:path. It is split to look up the serializer, which then parses the
        // same JSON under the recipe id.
        String[] type = json.get("type").getAsString().split(":");
        class_1860<class_1715> recipe = (class_1860<class_1715>) class_2378.field_17598.method_10223(new class_2960(type[0], type[1])).method_8121(id, json);
        assertEquals(id, recipe.method_8114());

        class_1715 grid = new class_1715(3, 3);
        // The railgun already carries VOLATILE, and alone in the centre slot it matches nothing.
        class_1799 railgun = new Scene(Circuit.VOLATILE).railgun;
        grid.method_5447(4, railgun);
        assertFalse(recipe.method_8115(grid, null));
        // With OBLITERATION in slot 0 and another VOLATILE in slot 8 the grid matches. The result
        // lists VOLATILE then OBLITERATION, while the railgun in the grid keeps just VOLATILE, so
        // crafting works on a copy.
        grid.method_5447(0, new class_1799(new CircuitItem(Circuit.OBLITERATION)));
        grid.method_5447(8, new class_1799(VOLATILE));
        assertTrue(recipe.method_8115(grid, null));
        assertEquals(List.of(Circuit.VOLATILE, Circuit.OBLITERATION), RailgunItem.getRuneCircuits(recipe.method_8116(grid)));
        assertEquals(List.of(Circuit.VOLATILE), RailgunItem.getRuneCircuits(railgun));
        // A second railgun in the grid stops the match.
        grid.method_5447(1, new class_1799(RunicRailguns.RAILGUN));
        assertFalse(recipe.method_8115(grid, null));
        assertTrue(recipe.method_8113(3, 1));
        assertFalse(recipe.method_8113(2, 1));
    }

    @Test
    void unknownStoredCircuitNamesAreDropped() {
        class_1799 railgun = new class_1799(RunicRailguns.RAILGUN);
        class_2499 names = new class_2499();
        // GONE is not a Circuit name. Reading drops it from the result and also removes it from
        // the stored list itself, which then holds only VOLATILE.
        names.add(class_2519.method_23256("GONE"));
        names.add(class_2519.method_23256("VOLATILE"));
        railgun.method_7911("RailgunData").method_10566("RuneCircuits", names);
        assertEquals(List.of(Circuit.VOLATILE), RailgunItem.getRuneCircuits(railgun));
        assertEquals(List.of(class_2519.method_23256("VOLATILE")), names);
    }

    @Test
    void shiftClickMovesBetweenTheFirstThreeSlotsAndTheRest() {
        class_1661 inventory = new class_1661();
        RailgunScreenHandler handler = RunicRailguns.RAILGUN_SCREEN_HANDLER.method_17434(1, inventory);
        // The handler has 36 slots; slot 11 sits at (44, 102) and slot 27 at (8, 142).
        assertEquals(36, handler.field_7761.size());
        assertTrue(handler.method_7597(null));
        assertEquals(List.of(44, 102, 8, 142), List.of(handler.field_7761.get(11).x, handler.field_7761.get(11).y, handler.field_7761.get(27).x, handler.field_7761.get(27).y));
        // Ten circuits in inventory slot 9 appear in handler slot 0. Shift-clicking that slot
        // moves all 10 to slot 35 and returns the moved stack.
        inventory.method_5447(9, stack(VOLATILE, 10));
        assertEquals(10, handler.method_7601(null, 0).method_7947());
        assertEquals(List.of(0, 10), counts(handler, 0, 35));
        // With 60 in slot 1, shift-clicking the 10 in slot 35 tops slot 1 up to 64 with 4 and puts
        // the other 6 in slot 0.
        inventory.method_5447(10, stack(VOLATILE, 60));
        handler.method_7601(null, 35);
        assertEquals(List.of(6, 64, 0), counts(handler, 0, 1, 35));
        // Shift-clicking the railgun in handler slot 3 moves nothing: it returns an empty stack
        // and the railgun stays there.
        inventory.method_5447(11, new class_1799(RunicRailguns.RAILGUN));
        inventory.method_5447(12, new class_1799(RunicRailguns.RAILGUN));
        assertTrue(handler.method_7601(null, 3).method_7960());
        assertEquals(List.of(1), counts(handler, 3));
    }
}
