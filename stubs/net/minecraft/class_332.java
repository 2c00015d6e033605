// Stand-in for Minecraft's DrawContext, the renderer: prints a line per draw.
package net.minecraft;

import org.joml.Vector3f;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    public void print(String line) {
        System.out.println(line);
    }

    /**
     * Prints the transformed position and rotation instead of drawing, ignoring the font and
     * color.
     */
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        Vector3f at = matrices.transformPosition(x, y, 0, new Vector3f());
        int rotation = Math.round((float) Math.toDegrees(Math.atan2(matrices.m01(), matrices.m00())));
        print("text \"" + text + "\" at " + Math.round(at.x) + "," + Math.round(at.y)
                + (rotation == 0 ? "" : " rotated " + (rotation == -180 ? 180 : rotation)));
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_25303(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.toString(), centerX, y, color);
    }
}
