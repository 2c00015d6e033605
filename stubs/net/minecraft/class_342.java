// Stand-in for Minecraft's TextFieldWidget: typing, Backspace and Ctrl+V.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    /**
     * Edits only at the text's end: no cursor, selection or change listener, which Minecraft's
     * text field has.
     */
    @Override
    boolean keyPressed(int keyCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_V && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            method_1852(text + class_310.method_1551().field_1774.method_1460());
            return true;
        }
        return false;
    }

    @Override
    boolean charTyped(char c) {
        method_1852(text + c);
        return true;
    }

    @Override
    String describe() {
        return "field \"" + text + "\"";
    }
}
