// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public class class_339 {
    final int x, y, width, height;
    final class_2561 message;
    boolean focused;

    class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public boolean method_25370() {
        return focused;
    }

    void onClick() {
    }

    boolean keyPressed(int keyCode, int modifiers) {
        return false;
    }

    boolean charTyped(char c) {
        return false;
    }

    String describe() {
        return "button \"" + message + "\"";
    }

    /**
     * Prints instead of drawing; Minecraft's render also skips hidden widgets, which this stub
     * cannot have.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.print(describe() + " at " + x + "," + y + " " + width + "x" + height + (focused ? " focused" : ""));
    }
}
