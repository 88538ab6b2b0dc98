/*
 * Gives dropped class_1542 entities holding a RailgunItem two protections. On each tick, before
 * the rest of tick runs, method_35190 is called unless method_6985 already equals Short.MIN_VALUE.
 * The entity also reports the class_1282.field_5861 source as one it is invulnerable to.
 */
package com.briratro.railgun.mixin;

import com.briratro.railgun.item.RailgunItem;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class RailgunItemEntityProtectionMixin extends class_1297 {

    /**
     * Present only because the mixin extends class_1297, whose constructor takes a type and a
     * world; it just forwards them to super.
     */
    public RailgunItemEntityProtectionMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(at = @At("HEAD"), method = "tick")
    private void persist(CallbackInfo ci) {
        class_1542 entity = (class_1542) (Object) this;
        if (entity.method_6983().method_7909() instanceof RailgunItem &&
                entity.method_6985() != Short.MIN_VALUE) {
            entity.method_35190();
        }
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Because && binds tighter than ||, this reads as (field_5861 and a railgun) or whatever
        // super reports, so any other source on a railgun still falls through to super.
        return damageSource == class_1282.field_5861 &&
                ((class_1542) (Object) this).method_6983().method_7909() instanceof RailgunItem ||
                super.method_5679(damageSource);
    }
}
