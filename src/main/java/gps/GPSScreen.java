/*
 * Input screen for a GPS target: three coordinate fields, up to three history buttons that refill
 * them, and set and clear buttons. Set or Enter parses the fields into GPSConfig.setTarget and
 * closes the screen. Blank fields count as 0, and an unparsable one keeps the screen open. Ctrl+V
 * in a field first tries to read three coordinates, including from teleport commands.
 */
package gps;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class GPSScreen extends class_437 {
    private class_342 fieldX;
    private class_342 fieldY;
    private class_342 fieldZ;

    public GPSScreen() {
        super(class_2561.method_43471("screen.gps.title"));
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;
        // Rows sit relative to the vertical centre. At height 240 the fields are at 72, the
        // history rows at 112, 134 and 156, and the buttons at 178, just below the third row's
        // bottom edge at 174.
        int fieldsY = this.field_22790 / 2 - 48;
        int hist0Y = this.field_22790 / 2 - 8;
        int btnY = this.field_22790 / 2 + 58;
        int fieldW = 80;
        int gap = 8;
        // Three 80 px fields plus two 8 px gaps span 256 px, so a width of 400 puts the fields at
        // 72, 160 and 248.
        int totalW = fieldW * 3 + gap * 2;
        int startX = cx - totalW / 2;

        fieldX = new class_342(this.field_22793, startX, fieldsY, fieldW, 20, class_2561.method_43470("X"));
        fieldX.method_1880(12);
        if (GPSConfig.hasTarget) fieldX.method_1852(formatCoord(GPSConfig.targetX));
        this.method_37063(fieldX);

        fieldY = new class_342(this.field_22793, startX + fieldW + gap, fieldsY, fieldW, 20, class_2561.method_43470("Y"));
        fieldY.method_1880(12);
        if (GPSConfig.hasTarget) fieldY.method_1852(formatCoord(GPSConfig.targetY));
        this.method_37063(fieldY);

        fieldZ = new class_342(this.field_22793, startX + (fieldW + gap) * 2, fieldsY, fieldW, 20, class_2561.method_43470("Z"));
        fieldZ.method_1880(12);
        if (GPSConfig.hasTarget) fieldZ.method_1852(formatCoord(GPSConfig.targetZ));
        this.method_37063(fieldZ);

        // History buttons
        List<GPSConfig.CoordEntry> history = GPSConfig.history;
        // Caps the buttons at three even if a loaded file held a longer history.
        int count = Math.min(history.size(), 3);
        for (int i = 0; i < count; i++) {
            GPSConfig.CoordEntry entry = history.get(i);
            // Each button copies its own captured entry into the fields without applying it.
            class_4185 histBtn = class_4185.method_46430(class_2561.method_43470(entry.toString()), btn -> {
                fieldX.method_1852(formatCoord(entry.x));
                fieldY.method_1852(formatCoord(entry.y));
                fieldZ.method_1852(formatCoord(entry.z));
            }).method_46434(cx - 120, hist0Y + i * 22, 240, 18).method_46431();
            this.method_37063(histBtn);
        }

        // SET COORDINATES button
        class_4185 setBtn = class_4185.method_46430(class_2561.method_43471("button.gps.set"), btn -> {
            applyCoords();
        }).method_46434(cx - 125, btnY, 120, 20).method_46431();
        this.method_37063(setBtn);

        // CLEAR button
        class_4185 clearBtn = class_4185.method_46430(class_2561.method_43471("button.gps.clear"), btn -> {
            GPSConfig.clearTarget();
            // Saves the cleared flag before closing, so the HUD stops drawing at once.
            this.method_25419();
        }).method_46434(cx + 5, btnY, 120, 20).method_46431();
        this.method_37063(clearBtn);

        // Auto focus
        this.method_25395(fieldX);
    }

    private void applyCoords() {
        try {
            // All three values are parsed before setTarget, so one bad value such as "12a" throws
            // before any state changes.
            double x = parseCoord(fieldX.method_1882());
            double y = parseCoord(fieldY.method_1882());
            double z = parseCoord(fieldZ.method_1882());
            GPSConfig.setTarget(x, y, z);
            this.method_25419();
        } catch (NumberFormatException e) {
            // Invalid input — ignore
        }
    }

    private double parseCoord(String s) {
        s = s.trim();
        // Blank input becomes 0.0, so an empty Y field targets height 0.
        if (s.isEmpty()) return 0.0;
        return Double.parseDouble(s);
    }

    private String formatCoord(double v) {
        // Locale.ROOT keeps a dot as the decimal mark, which parseCoord can read back; 12.34 shows
        // as "12.3" and 100.0 as "100".
        if (v == Math.floor(v)) return String.valueOf((int) v);
        return String.format(Locale.ROOT, "%.1f", v);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Intercepted only while a coordinate field is focused. If the clipboard doesn't yield
        // three numbers, handling falls through to the superclass.
        if (keyCode == GLFW.GLFW_KEY_V && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            if (fieldX.method_25370() || fieldY.method_25370() || fieldZ.method_25370()) {
                String clipboard = this.field_22787 != null ? this.field_22787.field_1774.method_1460() : "";
                if (tryParseClipboardCoords(clipboard)) {
                    return true;
                }
            }
        }
        // Consumed even when parsing fails and the screen stays open.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            applyCoords();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Attempts to parse coordinates from clipboard in various commonly used formats:
     * "100 64 200", "100, 64, 200", "/tp @s 100 64 200", "/tp Player 100 64 200",
     * "/execute ... run teleport @s 100 64 200", etc.
     */
    private boolean tryParseClipboardCoords(String clipboard) {
        if (clipboard == null || clipboard.isBlank()) return false;

        // Strip command prefix patterns: /tp [selector] X Y Z ...
        clipboard = clipboard.trim();
        // Case-insensitive: "/tp @s 100 64 200" leaves "100 64 200", while "/tp 100 64 200" keeps
        // only two tokens and is rejected.
        clipboard = clipboard.replaceAll("(?i)^/tp\\s+\\S+\\s+", "");
        // The lazy match stops at the first "run teleport <target> ", so "/execute as @p run
        // teleport @s 1 2 3" leaves "1 2 3".
        clipboard = clipboard.replaceAll("(?i)^/execute.*?run\\s+teleport\\s+\\S+\\s+", "");

        // Normalize separators: comma, slash, multiple spaces -> single space
        String normalized = clipboard
            .replaceAll("[,/]+", " ")
            .trim()
            .replaceAll("\\s+", " ");
        // After normalizing, "100, 64, 200" splits into three tokens; tokens past the third, such
        // as rotations, are ignored.
        String[] parts = normalized.split(" ");

        // Take X Y Z from the first 3 tokens
        if (parts.length >= 3) {
            // The fields change only once all three tokens parse, so "~ ~ ~" returns false and
            // leaves them as they were.
            try {
                double x = Double.parseDouble(parts[0]);
                double y = Double.parseDouble(parts[1]);
                double z = Double.parseDouble(parts[2]);
                fieldX.method_1852(formatCoord(x));
                fieldY.method_1852(formatCoord(y));
                fieldZ.method_1852(formatCoord(z));
                return true;
            } catch (NumberFormatException ignored) {}
        }

        return false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The history caption is drawn only when history exists, and the superclass render runs
        // last.
        method_25420(context, mouseX, mouseY, delta);
        int cx = this.field_22789 / 2;
        context.method_27534(this.field_22793,
                class_2561.method_43471("screen.gps.title"), cx, this.field_22790 / 2 - 70, 0xFFFFFFFF);
        if (!GPSConfig.history.isEmpty()) {
            context.method_27534(this.field_22793,
                    class_2561.method_43471("screen.gps.history"), cx, this.field_22790 / 2 - 20, 0xFFAAAAAA);
        }
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
