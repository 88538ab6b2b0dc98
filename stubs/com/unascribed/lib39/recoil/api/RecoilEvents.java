package com.unascribed.lib39.recoil.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_4587;

/**
 * Stand-in for Lib39 Recoil's client events: listeners register on each, and a host fires them
 * by calling each of its listeners.
 */
public class RecoilEvents {
    public static final Event<UpdateFov> UPDATE_FOV = new Event<>();
    public static final Event<UpdateEntityRenderDistance> UPDATE_ENTITY_RENDER_DISTANCE = new Event<>();
    public static final Event<RenderCrosshairs> RENDER_CROSSHAIRS = new Event<>();

    /**
     * Unlike Lib39's Fabric API events with an invoker, this Event is a plain public list that
     * callers walk themselves.
     */
    public static class Event<T> {
        public final List<T> listeners = new ArrayList<>();

        public void register(T listener) {
            listeners.add(listener);
        }
    }

    public interface UpdateFov {
        void updateFov(MutableFloat value, float delta);
    }

    public interface UpdateEntityRenderDistance {
        void updateEntityRenderDistance(MutableFloat distance);
    }

    public interface RenderCrosshairs {
        boolean renderCrosshairs(class_4587 matrices);
    }

    public static class MutableFloat {
        public float value;

        public MutableFloat(float value) {
            this.value = value;
        }

        public void set(float value) {
            this.value = value;
        }

        public void scale(float factor) {
            value *= factor;
        }
    }
}
