/*
 * Screen handler for the railgun that lays out 36 slots over the player inventory: three rows of
 * nine for inventory indices 9 to 35, starting at y 84, and then indices 0 to 8 at y 142. Its
 * method_7601 moves a clicked slot's stack between the first holder.method_5439() slots and the
 * rest using method_7616. holder is a 3-slot class_1277 that is never added as slots, so only the
 * boundary comes from it.
 */
package com.briratro.railgun.gui;

import com.briratro.railgun.RunicRailguns;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class RailgunScreenHandler extends class_1703 {
    private final class_1799 stack;
    private final class_1263 holder = new class_1277(3);

    public RailgunScreenHandler(int sync, class_1661 inventory) {
        // The two-argument form stores a null stack.
        this(sync, inventory, null);
    }

    public RailgunScreenHandler(int syncId, class_1661 inventory, class_1799 stack) {
        super(RunicRailguns.RAILGUN_SCREEN_HANDLER, syncId);
        this.stack = stack;

        for (int h = 0; h < 3; ++h) {
            for (int w = 0; w < 9; ++w) {
                // The index w + h * 9 + 9 walks 9 to 35 row by row; for example, h = 1 and w = 2
                // give index 20, drawn at x 8 + 36 = 44 and y 84 + 18 = 102.
                this.method_7621(new class_1735(inventory, w + h * 9 + 9, 8 + w * 18, 84 + h * 18));
            }
        }

        for (int w = 0; w < 9; ++w) {
            this.method_7621(new class_1735(inventory, w, 8 + w * 18, 142));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            // With holder size 3, slots 0 to 2 (the first inventory row, indices 9 to 11) move
            // into slots 3 to the end, and any other slot moves into slots 0 to 2.
            if (index < this.holder.method_5439()) {
                if (!this.method_7616(originalStack, this.holder.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.holder.method_5439(), false)) {
                return class_1799.field_8037;
            }

            // newStack is the copy taken before the move; the slot itself is emptied if
            // method_7616 used up the whole original stack, and otherwise method_7668 is called on
            // it.
            if (originalStack.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // It returns true for every player, with no further check.
        return true;
    }
}
