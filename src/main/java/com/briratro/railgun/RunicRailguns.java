/*
 * Builds the mod's shared objects as static fields: the railgun item, its heat damage source, a
 * screen handler type, an upgrade recipe serializer and a creative group whose icon is a railgun
 * stack. Other classes read these fields directly. In onInitialize each object is passed to
 * class_2378.method_10230 with an id in the runic_railguns namespace, followed by one circuit item
 * per Circuit constant.
 */
package com.briratro.railgun;

import com.briratro.railgun.gui.RailgunScreenHandler;
import com.briratro.railgun.item.CircuitItem;
import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.recipe.RailgunUpgradeRecipe;
import com.briratro.railgun.util.Circuit;
import com.briratro.railgun.util.RailgunHeatDamageSource;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public class RunicRailguns implements ModInitializer {
    public static final RailgunItem RAILGUN = new RailgunItem();
    public static final RailgunHeatDamageSource RAILGUN_HEAT = new RailgunHeatDamageSource();

    public static final class_3917<RailgunScreenHandler> RAILGUN_SCREEN_HANDLER = new class_3917<>(RailgunScreenHandler::new);
    public static final class_1866<RailgunUpgradeRecipe> RAILGUN_UPGRADE_SERIALIZER = new class_1866<>(RailgunUpgradeRecipe::new);

    /**
     * The icon supplier builds a fresh RAILGUN stack each time it is called, and RAILGUN is
     * initialised first because its field is declared above.
     */
    public static final class_1761 RAILGUN_GROUP = FabricItemGroupBuilder.create(new class_2960("runic_railguns", "railgun"))
            .icon(() -> new class_1799(RAILGUN))
            .build();

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_2378.field_11142, new class_2960("runic_railguns", "railgun"), RAILGUN);

        class_2378.method_10230(class_2378.field_17429, new class_2960("runic_railguns", "railgun"), RAILGUN_SCREEN_HANDLER);

        class_2378.method_10230(class_2378.field_17598, new class_2960("runic_railguns", "railgun_upgrade"), RAILGUN_UPGRADE_SERIALIZER);

        // The id is circuit_ plus the lowercased constant name, so a constant FOO becomes
        // circuit_foo, and the CircuitItem instances are kept in no field here.
        for (Circuit type : Circuit.values()) {
            class_2378.method_10230(class_2378.field_11142, new class_2960("runic_railguns", "circuit_" + type.name().toLowerCase()), new CircuitItem(type));
        }
    }
}
