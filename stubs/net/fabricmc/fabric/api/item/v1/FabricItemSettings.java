package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1761;
import net.minecraft.class_1792;

/**
 * Stand-in for Fabric API's FabricItemSettings.
 */
public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FabricItemSettings fireproof() {
        this.fireproof = true;
        return this;
    }

    public FabricItemSettings group(class_1761 group) {
        this.group = group;
        return this;
    }
}
