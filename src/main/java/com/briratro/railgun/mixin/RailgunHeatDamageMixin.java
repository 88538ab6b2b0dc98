/*
 * Divides incoming damage by ten when it comes from a RailgunHeatDamageSource and the struck
 * class_1309 passes method_6059 for class_1294.field_5918; all other damage passes through
 * unchanged.
 */
package com.briratro.railgun.mixin;

import com.briratro.railgun.util.RailgunHeatDamageSource;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class RailgunHeatDamageMixin {

    /**
     * With argsOnly the float argument of damage is replaced at the head, before the original body
     * runs, so a heat hit of 25 arrives as 2.5 through float division.
     */
    @ModifyVariable(at = @At("HEAD"), method = "damage", argsOnly = true)
    private float damage(float damage, class_1282 source, float amount) {
        class_1309 entity = (class_1309)(Object) this;
        if (entity.method_6059(class_1294.field_5918) && source instanceof RailgunHeatDamageSource) {
            return damage / 10;
        } else {
            return damage;
        }
    }
}
