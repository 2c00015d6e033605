// Stand-in for Minecraft's Text: a literal or a key translated by en_us.json.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final Supplier<String> text;

    private class_2561(Supplier<String> text) {
        this.text = text;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(() -> LANGUAGE.getOrDefault(key, key));
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(() -> text);
    }

    /**
     * Gives the plain string; Minecraft's Text.toString gives a debug form instead.
     */
    @Override
    public String toString() {
        return text.get();
    }
}
