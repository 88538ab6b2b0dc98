package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

/**
 * Stand-in for Blaze3D's RenderSystem, Minecraft's renderer: keeps the shader textures; a texture
 * whose PNG is not on the classpath is refused.
 */
public class RenderSystem {
    private static final class_2960[] SHADER_TEXTURES = new class_2960[12];

    /**
     * Ignored here, unlike RenderSystem, which stores the color.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int index, class_2960 id) {
        if (RenderSystem.class.getClassLoader().getResource("assets/" + id.namespace() + "/" + id.path()) == null) {
            throw new IllegalArgumentException("No texture " + id);
        }
        SHADER_TEXTURES[index] = id;
    }

    public static class_2960 getShaderTexture(int index) {
        return SHADER_TEXTURES[index];
    }
}
