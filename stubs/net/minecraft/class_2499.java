package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's NbtList: a list over its own elements, so that, as in Minecraft,
 * removing one while iterating does not fail.
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> value = new ArrayList<>();

    @Override
    public class_2520 get(int index) {
        return value.get(index);
    }

    @Override
    public int size() {
        return value.size();
    }

    @Override
    public void add(int index, class_2520 element) {
        // Accepts mixed element types, unlike Minecraft, whose list throws on them.
        value.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return value.remove(index);
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        value.forEach(element -> copy.add(element.method_10707()));
        return copy;
    }
}
