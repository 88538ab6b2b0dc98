/*
 * A damage source named "railgun_heat" whose death message is drawn at random from five
 * translation keys; RailgunHeatDamageMixin checks for this type to cut its damage.
 */
package com.briratro.railgun.util;

import java.util.ArrayList;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;

public class RailgunHeatDamageSource extends class_1282 {

    private static final ArrayList<String> DEATH_MESSAGES = new ArrayList<>();
    static {
        DEATH_MESSAGES.add("death.attack.railgun_1");
        DEATH_MESSAGES.add("death.attack.railgun_2");
        DEATH_MESSAGES.add("death.attack.railgun_3");
        DEATH_MESSAGES.add("death.attack.railgun_4");
        DEATH_MESSAGES.add("death.attack.railgun_5");
    }

    public RailgunHeatDamageSource() {
        super("railgun_heat");
    }

    @Override
    public class_2561 method_5506(class_1309 entity) {
        // The bounds 0 and size - 1 cover indexes 0 to 4, one per key, so adding a key to the list
        // widens the range with no other change.
        int message = entity.method_6051().method_39332(0, DEATH_MESSAGES.size() - 1);
        // The chosen key is formatted with the entity's method_5476 result as its argument.
        return class_2561.method_43469(DEATH_MESSAGES.get(message), entity.method_5476());
    }
}
