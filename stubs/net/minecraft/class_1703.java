package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Minecraft's ScreenHandler: its slots and the shift-click move between them.
 */
public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Moves the stack into slots startIndex to endIndex - 1: first onto stacks of the same item up to
     * their maximum count, then into the first empty slot; from the end when fromLast.
     */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && target.method_7909() == stack.method_7909() && Objects.equals(target.nbt, stack.nbt)) {
                    int count = Math.min(stack.method_7947(), stack.method_7914() - target.method_7947());
                    if (count > 0) {
                        target.method_7939(target.method_7947() + count);
                        stack.method_7939(stack.method_7947() - count);
                        moved = true;
                    }
                } else if (pass == 1 && target.method_7960()) {
                    // Places the whole stack without asking the slot to accept it or capping it at
                    // the slot's maximum, both of which Minecraft does.
                    slot.method_7673(stack.method_7972());
                    stack.method_7939(0);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
