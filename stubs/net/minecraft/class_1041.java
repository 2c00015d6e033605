// Stand-in for Minecraft's Window: a fixed scaled size.
package net.minecraft;

public class class_1041 {
    public final int width = 427, height = 240;

    public int method_4486() {
        return width;
    }
}
