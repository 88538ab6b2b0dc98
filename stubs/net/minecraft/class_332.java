package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's DrawableHelper: records what it draws, with the shader's texture.
 */
public class class_332 {
    public static final List<Drawn> DRAWN = new ArrayList<>();

    public record Drawn(class_2960 texture, int x, int y, int width, int height) {
    }

    /**
     * Only records the call; u, v and texture size are ignored, unlike Minecraft, which draws.
     */
    public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        DRAWN.add(new Drawn(RenderSystem.getShaderTexture(0), x, y, width, height));
    }
}
