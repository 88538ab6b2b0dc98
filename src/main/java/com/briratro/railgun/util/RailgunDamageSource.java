/*
 * A damage source for railgun hits that keeps the firing stack so its flags can depend on it:
 * method_5534 turns on once the stack's heat reaches 200, and method_44327 turns on when its rune
 * circuits include OBLITERATION.
 */
package com.briratro.railgun.util;

import com.briratro.railgun.item.RailgunItem;

import java.util.ArrayList;

import net.minecraft.class_1282;
import net.minecraft.class_1799;

public class RailgunDamageSource extends class_1282 {

    private class_1799 stack;

    /**
     * This shared setup is named "railgun", and its three flag calls apply to every instance
     * because the public constructor chains here. The field_8037 default keeps stack non-null
     * until it is overwritten.
     */
    private RailgunDamageSource() {
        super("railgun");
        this.method_5517();
        this.method_5509();
        this.method_5508();
        this.stack = class_1799.field_8037;
    }

    public RailgunDamageSource(class_1799 stack) {
        this();
        this.stack = stack;
    }

    @Override
    public boolean method_5534() {
        if (stack.method_7909() instanceof RailgunItem) {
            // For example, heat 200 gives true and 199 gives false.
            return RailgunItem.getHeat(stack) >= 200;
        } else {
            return false;
        }
    }

    @Override
    public boolean method_44327() {
        // A stack that is not a RailgunItem yields false for both flags.
        if (stack.method_7909() instanceof RailgunItem) {
            ArrayList<Circuit> circuits = RailgunItem.getRuneCircuits(stack);
            return circuits.contains(Circuit.OBLITERATION);
        } else {
            return false;
        }
    }
}
