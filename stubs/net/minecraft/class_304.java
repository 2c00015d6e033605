// Stand-in for Minecraft's KeyBinding: counts presses until consumed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> REGISTERED = new ArrayList<>();
    private final int code;
    private int timesPressed;

    /**
     * Drops the translation key and category, which Minecraft's KeyBinding keeps.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public static void press(int code) {
        for (class_304 keyBinding : REGISTERED) {
            if (keyBinding.code == code) keyBinding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
