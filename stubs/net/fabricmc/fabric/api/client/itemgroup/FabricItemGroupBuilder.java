package net.fabricmc.fabric.api.client.itemgroup;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

/**
 * Stand-in for Fabric API's FabricItemGroupBuilder.
 */
public class FabricItemGroupBuilder {
    private Supplier<class_1799> icon = () -> class_1799.field_8037;

    /**
     * The id is ignored, unlike in Fabric API's builder.
     */
    public static FabricItemGroupBuilder create(class_2960 id) {
        return new FabricItemGroupBuilder();
    }

    public FabricItemGroupBuilder icon(Supplier<class_1799> icon) {
        this.icon = icon;
        return this;
    }

    public class_1761 build() {
        return new class_1761(icon);
    }
}
