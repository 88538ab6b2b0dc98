/*
 * Adds 250 charge to railgun stacks hit by lightning, whether the struck class_1297 is a dropped
 * class_1542 holding one or another entity carrying them in method_5877. Each stack keeps the UUID
 * of the last bolt that charged it under LastBoltEntity in its RailgunData compound, so repeated
 * calls for the same bolt charge it only once.
 */
package com.briratro.railgun.mixin;

import com.briratro.railgun.item.RailgunItem;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class RailgunLightningChargeMixin {

    /**
     * The TAIL injection adds the charge after the entity's own onStruckByLightning body has
     * finished.
     */
    @Inject(at = @At("TAIL"), method = "onStruckByLightning")
    private void charge(class_3218 world, class_1538 lightning, CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;
        if (entity instanceof class_1542) {
            class_1542 item = (class_1542) entity;
            if (item.method_6983().method_7909() instanceof RailgunItem) {
                // The RailgunData compound is read here, edited, and written back to the stack
                // with method_7959 after the charge is added.
                class_2487 compound = item.method_6983().method_7911("RailgunData");
                UUID uuid = lightning.method_5667();
                UUID last = null;
                if (compound.method_25928("LastBoltEntity")) {
                    last = compound.method_25926("LastBoltEntity");
                }
                // last stays null for a stack never charged before, and equals(null) is false, so
                // the first bolt always charges.
                if (!uuid.equals(last)) {
                    compound.method_25927("LastBoltEntity", lightning.method_5667());
                    // For example, a stack struck by the same bolt across three calls gains 250
                    // once, and a second bolt adds another 250.
                    RailgunItem.addCharge(item.method_6983(), 250);
                    item.method_6983().method_7959("RailgunData", compound);
                }
            }
        } else {
            // Other entities charge every railgun among their method_5877 stacks by the same
            // once-per-bolt rule, with each stack tracking its own last bolt.
            entity.method_5877().forEach(stack -> {
                if (stack.method_7909() instanceof RailgunItem) {
                    class_2487 compound = stack.method_7911("RailgunData");
                    UUID uuid = lightning.method_5667();
                    UUID last = null;
                    if (compound.method_25928("LastBoltEntity")) {
                        last = compound.method_25926("LastBoltEntity");
                    }
                    if (!uuid.equals(last)) {
                        compound.method_25927("LastBoltEntity", lightning.method_5667());
                        RailgunItem.addCharge(stack, 250);
                        stack.method_7959("RailgunData", compound);
                    }
                }
            });
        }
    }
}
