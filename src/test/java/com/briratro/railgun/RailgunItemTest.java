/*
 * Checks the railgun's use and shot in scenes where a player at the origin faces a 1000-health
 * zombie 20 blocks along z. Use toggles the scope, and a scoped shot hurts the zombie, sets the
 * cooldown and stores heat. Circuits, a blocking block and stored heat each change that outcome.
 * Scene.scoped must come before Scene.fire, since an unscoped shot does nothing.
 */
package com.briratro.railgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briratro.railgun.item.RailgunItem;
import com.briratro.railgun.util.Circuit;
import com.briratro.railgun.util.RailgunDamageSource;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

class RailgunItemTest {
    @Test
    void useScopesAndUnscopesUnlessSneaking() {
        Scene scene = new Scene();
        // Using in the main hand returns field_5812 with the held stack itself, not a copy, and
        // scopes the railgun.
        class_1271<class_1799> result = RunicRailguns.RAILGUN.method_7836(scene.world, scene.player, class_1268.field_5808);
        assertEquals(class_1269.field_5812, result.result());
        assertSame(scene.railgun, result.value());
        assertTrue(RailgunItem.isBeingUsed(scene.railgun));
        // While sneaking, a second use leaves the scope on; without sneaking, a use turns it off.
        scene.player.sneaking = true;
        scene.scoped();
        assertTrue(RailgunItem.isBeingUsed(scene.railgun));
        scene.player.sneaking = false;
        scene.scoped();
        assertFalse(RailgunItem.isBeingUsed(scene.railgun));
    }

    @Test
    void scopedShotDamagesTheTargetSetsTheCooldownAndStoresHeat() {
        Scene scene = new Scene().scoped();
        scene.fire();
        // The base shot deals 20 damage, sets a 60 cooldown and stores 20 heat.
        assertEquals(980, scene.zombie.health);
        assertEquals(60, scene.cooldown());
        assertEquals(20, RailgunItem.getHeat(scene.railgun));
    }

    @Test
    void noShotInAClientWorldUnscopedOrOnAMiss() {
        Scene miss = new Scene().scoped();
        // Yaw 90 turns the player away from the zombie, so the shot misses.
        miss.player.yaw = 90;
        // The three scenes are unscoped, scoped but facing away, and scoped in a class_1937 built
        // with true. None may hurt, add heat or start a cooldown; cooldown() gives null when no
        // entry exists.
        for (Scene scene : new Scene[] {new Scene(), miss, new Scene(new class_1937(true, class_1937.field_25179)).scoped()}) {
            scene.fire();
            assertEquals(1000, scene.zombie.health);
            assertEquals(0, RailgunItem.getHeat(scene.railgun));
            assertNull(scene.cooldown());
        }
    }

    @Test
    void circuitsChangeTheStatsInOrder() {
        // ACCELERATION divides cooldown and damage by 5, VOLATILE adds 30 to the cooldown
        Scene divideThenAdd = new Scene(Circuit.ACCELERATION, Circuit.VOLATILE).scoped();
        // Order matters. Here the cooldown is 60 / 5 + 30 = 42 and the damage is 20 / 5 = 4, while
        // VOLATILE first gives (60 + 30) / 5 = 18.
        divideThenAdd.fire();
        assertEquals(996, divideThenAdd.zombie.health);
        assertEquals(42, divideThenAdd.cooldown());
        Scene addThenDivide = new Scene(Circuit.VOLATILE, Circuit.ACCELERATION).scoped();
        addThenDivide.fire();
        assertEquals(18, addThenDivide.cooldown());
        // OBLITERATION alone gives 120 damage, a 360 cooldown and 720 heat. Its damage source
        // answers true to method_44327, where the ACCELERATION and VOLATILE one answers false.
        Scene obliteration = new Scene(Circuit.OBLITERATION).scoped();
        obliteration.fire();
        assertEquals(880, obliteration.zombie.health);
        assertEquals(360, obliteration.cooldown());
        assertEquals(720, RailgunItem.getHeat(obliteration.railgun));
        assertTrue(new RailgunDamageSource(obliteration.railgun).method_44327());
        assertFalse(new RailgunDamageSource(divideThenAdd.railgun).method_44327());
    }

    @Test
    void aBlockStopsTheShotWhereAVolatileRailgunExplodes() {
        Scene scene = new Scene(Circuit.VOLATILE).scoped();
        // A block at z 10 lies between the player and the zombie at z 20, so the shot stops there
        // and the zombie keeps full health. The VOLATILE explosion sits at z 10 and y 1.62 with
        // power 6, and the cooldown is the base 60 plus VOLATILE's 30.
        scene.world.addBlock(0, 1, 10);
        scene.fire();
        assertEquals(1000, scene.zombie.health);
        class_1927 explosion = scene.world.explosions.get(0);
        assertEquals(10, explosion.z());
        assertEquals(1.62, explosion.y(), 1e-6);
        assertEquals(6, explosion.power());
        assertEquals(class_1927.class_4179.field_18687, explosion.destructionType());
        assertEquals(90, scene.cooldown());
    }

    @Test
    void storedHeatOf200SetsTheTargetOnFire() {
        // 199 stored heat does not ignite the target. 300 sets it on fire for 320 and leaves the
        // railgun at 620 heat.
        Scene cool = new Scene().scoped();
        RailgunItem.addHeat(cool.railgun, 199);
        cool.fire();
        assertEquals(0, cool.zombie.onFireFor);
        Scene hot = new Scene().scoped();
        RailgunItem.addHeat(hot.railgun, 300);
        hot.fire();
        assertEquals(320, hot.zombie.onFireFor);
        assertEquals(620, RailgunItem.getHeat(hot.railgun));
    }
}
