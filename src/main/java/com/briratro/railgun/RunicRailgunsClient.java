/*
 * Hooks three RecoilEvents on the client. Each one acts only when the stack from the local
 * player's method_6047() is a RailgunItem whose IsBeingUsed flag is set, the flag that
 * RailgunItem.method_7836 toggles. In that state the field of view is forced to 10, entity render
 * distance is scaled by 3, and a 9×9 crosshair is drawn, chosen by a RailgunItem.raycast with
 * range 100.
 */
package com.briratro.railgun;

import com.mojang.blaze3d.systems.RenderSystem;
import com.briratro.railgun.item.RailgunItem;
import com.unascribed.lib39.recoil.api.RecoilEvents;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class RunicRailgunsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        RecoilEvents.UPDATE_FOV.register((value, delta) -> {
            // With a null player field the handler does nothing, leaving the incoming value as it
            // was.
            if (class_310.method_1551().field_1724 != null) {
                class_1799 stack = class_310.method_1551().field_1724.method_6047();
                class_1792 held = stack.method_7909();
                if (held instanceof RailgunItem && RailgunItem.isBeingUsed(stack)) {
                    // This sets an absolute value rather than scaling, so the result ignores both
                    // the incoming value and delta.
                    value.set(10f);
                }
            }
        });

        RecoilEvents.UPDATE_ENTITY_RENDER_DISTANCE.register(distance -> {
            if (class_310.method_1551().field_1724 != null) {
                class_1799 stack = class_310.method_1551().field_1724.method_6047();
                class_1792 held = stack.method_7909();
                if (held instanceof RailgunItem && RailgunItem.isBeingUsed(stack)) {
                    distance.scale(3f);
                }
            }
        });

        RecoilEvents.RENDER_CROSSHAIRS.register(matrices -> {
            class_1657 player = class_310.method_1551().field_1724;
            if (player != null) {
                class_1799 stack = class_310.method_1551().field_1724.method_6047();
                class_1792 held = stack.method_7909();
                if (held instanceof RailgunItem && RailgunItem.isBeingUsed(stack)) {
                    // The fixed range 100 equals the base "range" stat in
                    // RailgunItem.onDirectAttack, but circuit modifiers to range are not applied
                    // here.
                    class_239 result = RailgunItem.raycast(player, 100);

                    // The crosshair turns valid when aimed at an entity
                    class_2960 texture = new class_2960("runic_railguns", "textures/gui/crosshair_invalid.png");
                    // A null result, meaning neither an entity nor a field_1332 hit, also keeps
                    // the invalid texture.
                    if (result != null && result.method_17783() == class_239.class_240.field_1331) {
                        texture = new class_2960("runic_railguns", "textures/gui/crosshair_valid.png");
                    }

                    int windowWidth = class_310.method_1551().method_22683().method_4486();
                    int windowHeight = class_310.method_1551().method_22683().method_4502();

                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.setShaderTexture(0, texture);
                    // This centres the 9-pixel texture with integer division: for example, width
                    // 427 and height 240 give x = (427 - 9) / 2 = 209 and y = (240 - 9) / 2 = 115.
                    class_332.method_25290(matrices, (windowWidth - 9) / 2, (windowHeight - 9) / 2, 0, 0, 9, 9, 9, 9);
                    // True is returned only on the branch that drew the texture; every other path
                    // reaches the false below.
                    return true;
                }
            }
            return false;
        });
    }
}
