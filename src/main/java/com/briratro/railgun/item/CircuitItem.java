/*
 * Item that carries a single Circuit constant in its public type field and is placed in
 * RunicRailguns.RAILGUN_GROUP; RunicRailguns creates one for each constant.
 */
package com.briratro.railgun.item;

import com.briratro.railgun.RunicRailguns;
import com.briratro.railgun.util.Circuit;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;

public class CircuitItem extends class_1792 {
    public final Circuit type;

    public CircuitItem(Circuit type) {
        super(new FabricItemSettings().group(RunicRailguns.RAILGUN_GROUP));
        this.type = type;
    }
}
