/*
 * Makes class_1657's isUsingSpyglass answer from RailgunItem.isBeingUsed whenever the stack in the
 * hand given by method_6058 is a railgun.
 */
package com.briratro.railgun.mixin;

import com.briratro.railgun.item.RailgunItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class SpyglassOverlayRenderingMixin {

    /**
     * A cancellable HEAD injection: setting a return value ends the call early, while for any
     * other item nothing is set and the original method runs.
     */
    @Inject(at = @At("HEAD"), method = "isUsingSpyglass()Z", cancellable = true)
    private void using(CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657)(Object)this;
        class_1799 stack = player.method_5998(player.method_6058());
        if (stack.method_7909() instanceof RailgunItem) {
            cir.setReturnValue(RailgunItem.isBeingUsed(stack));
        }
    }
}
