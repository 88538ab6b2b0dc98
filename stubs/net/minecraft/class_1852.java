package net.minecraft;

/**
 * Stand-in for Minecraft's SpecialCraftingRecipe: a crafting recipe with an id and no recipe file contents.
 */
public abstract class class_1852 implements class_1860<class_1715> {
    private final class_2960 id;

    public class_1852(class_2960 id) {
        this.id = id;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }
}
