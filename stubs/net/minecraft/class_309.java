// Stand-in for Minecraft's Keyboard: only the clipboard.
package net.minecraft;

public class class_309 {
    public String clipboard = "";

    public String method_1460() {
        return clipboard;
    }
}
