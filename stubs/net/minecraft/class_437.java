// Stand-in for Minecraft's Screen: widgets, focus, keys, clicks, drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class class_437 {
    public int field_22789, field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    /**
     * The title is dropped; Minecraft keeps it.
     */
    protected class_437(class_2561 title) {
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25395(class_339 child) {
        if (focused != null) focused.focused = false;
        focused = child;
        child.focused = true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; Minecraft checks shouldCloseOnEsc first and also moves focus
        // on Tab.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        return focused != null && focused.keyPressed(keyCode, modifiers);
    }

    public boolean charTyped(char c) {
        return focused != null && focused.charTyped(c);
    }

    public void click(int mouseX, int mouseY) {
        for (class_339 child : children) {
            if (mouseX >= child.x && mouseX < child.x + child.width && mouseY >= child.y && mouseY < child.y + child.height) {
                method_25395(child);
                child.onClick();
                return;
            }
        }
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) child.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Draws nothing, while Minecraft's version paints a background behind the widgets.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25421() {
        return true;
    }
}
