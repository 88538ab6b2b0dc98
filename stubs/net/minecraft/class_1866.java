package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.Function;

/**
 * Stand-in for Minecraft's SpecialRecipeSerializer: reads a recipe by calling its factory with the id.
 */
public class class_1866<T extends class_1860<?>> implements class_1865<T> {
    private final Function<class_2960, T> factory;

    public class_1866(Function<class_2960, T> factory) {
        this.factory = factory;
    }

    @Override
    public T method_8121(class_2960 id, JsonObject json) {
        return factory.apply(id);
    }
}
