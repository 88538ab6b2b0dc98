package com.unascribed.lib39.recoil.api;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;

/**
 * Stand-in for Lib39 Recoil's DirectClickItem: an item told of left and right clicks.
 */
public interface DirectClickItem {
    class_1269 onDirectAttack(class_1657 player, class_1268 hand);

    class_1269 onDirectUse(class_1657 player, class_1268 hand);
}
