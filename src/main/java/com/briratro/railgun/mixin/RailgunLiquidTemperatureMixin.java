/*
 * On each tick of a dropped class_1542 holding a RailgunItem, adjusts the stack's heat: minus 20
 * when method_5869 is true, and plus 20 when method_5771 is true, with the gain doubled in the
 * class_1937.field_25180 world.
 */
package com.briratro.railgun.mixin;

import com.briratro.railgun.item.RailgunItem;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class RailgunLiquidTemperatureMixin {

    @Inject(at = @At("HEAD"), method = "tick")
    private void modifyHeat(CallbackInfo ci) {
        class_1542 entity = (class_1542) (Object) this;
        class_1799 stack = entity.method_6983();
        if (stack.method_7909() instanceof RailgunItem) {
            // The two checks are independent, so a tick where both hold nets 0, or +20 in
            // field_25180 (−20 + 40).
            if (entity.method_5869()) {
                RailgunItem.addHeat(stack, -20);
            }
            if (entity.method_5771()) {
                // Comparing method_27983 with field_25180 picks the multiplier: 20 × 2 = 40 there,
                // 20 × 1 = 20 elsewhere.
                RailgunItem.addHeat(stack, 20 *
                        (entity.method_37908().method_27983() == class_1937.field_25180 ? 2 : 1));
            }
        }
    }
}
