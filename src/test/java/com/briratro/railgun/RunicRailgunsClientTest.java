/*
 * Checks the client hooks while the scene's player is the client player. The answer from
 * method_31550 follows the scope and the active hand. The field of view, entity render distance
 * and crosshair listeners change values only while the railgun is scoped.
 */
package com.briratro.railgun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unascribed.lib39.recoil.api.RecoilEvents;

import net.minecraft.class_1268;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.junit.jupiter.api.Test;

class RunicRailgunsClientTest {
    @Test
    void aScopedRailgunInTheActiveHandShowsTheSpyglassOverlay() {
        Scene scene = new Scene();
        assertFalse(scene.player.method_31550());
        scene.scoped();
        assertTrue(scene.player.method_31550());
        // Switching the active hand to field_5810 turns the overlay answer off, although the
        // railgun is still scoped.
        scene.player.activeHand = class_1268.field_5810;
        assertFalse(scene.player.method_31550());
    }

    @Test
    void hooksZoomAndDrawTheCrosshairOnlyWhileScoped() {
        Scene scene = new Scene();
        // The client player and class_332.DRAWN are static and shared, so both are reset at the
        // end of the test for the tests that follow.
        class_310.method_1551().field_1724 = scene.player;
        class_310.method_1551().method_22683().scaledWidth = 427;
        class_310.method_1551().method_22683().scaledHeight = 240;
        assertEquals(new Hooks(70, 1, false), Hooks.fire());
        scene.scoped();
        // Scoped, the field of view drops from 70 to 10, the render distance goes from 1 to 3 and
        // the crosshair is drawn.
        assertEquals(new Hooks(10, 3, true), Hooks.fire());
        // The 9 by 9 crosshair sits at ((427 - 9) / 2, (240 - 9) / 2) = (209, 115) in integer
        // division, centred on the scaled window.
        assertEquals(new class_332.Drawn(new class_2960("runic_railguns", "textures/gui/crosshair_valid.png"), 209, 115, 9, 9), class_332.DRAWN.get(0));
        // Facing away from the zombie draws the invalid crosshair texture as a second entry.
        scene.player.yaw = 90;
        Hooks.fire();
        assertEquals(new class_2960("runic_railguns", "textures/gui/crosshair_invalid.png"), class_332.DRAWN.get(1).texture());
        assertEquals(2, class_332.DRAWN.size());
        class_310.method_1551().field_1724 = null;
        class_332.DRAWN.clear();
    }

    // The field of view, entity render distance and crosshair answer after each event is fired
    record Hooks(float fov, float renderDistance, boolean crosshair) {
        /**
         * Fires each event once from fixed starting values, field of view 70 and distance 1, with
         * delta 0. The crosshair answers are ORed, so any listener returning true counts.
         */
        static Hooks fire() {
            RecoilEvents.MutableFloat fov = new RecoilEvents.MutableFloat(70);
            RecoilEvents.UPDATE_FOV.listeners.forEach(listener -> listener.updateFov(fov, 0));
            RecoilEvents.MutableFloat distance = new RecoilEvents.MutableFloat(1);
            RecoilEvents.UPDATE_ENTITY_RENDER_DISTANCE.listeners.forEach(listener -> listener.updateEntityRenderDistance(distance));
            boolean crosshair = false;
            for (RecoilEvents.RenderCrosshairs listener : RecoilEvents.RENDER_CROSSHAIRS.listeners) {
                crosshair |= listener.renderCrosshairs(new class_4587());
            }
            return new Hooks(fov.value, distance.value, crosshair);
        }
    }
}
