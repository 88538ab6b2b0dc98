package net.minecraft;

/**
 * Stand-in for Minecraft's ActionResult: success, consume, pass.
 */
public enum class_1269 {
    field_5812,
    field_21466,
    field_5811
}
