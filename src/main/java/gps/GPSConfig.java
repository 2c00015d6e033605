/*
 * Shared static GPS state: the current target, a flag saying whether it is active, and a
 * newest-first history that setTarget trims to three. setTarget and clearTarget update the fields
 * and immediately write them as pretty-printed JSON to gps.json in the loader's config directory.
 * load runs at mod init and reads that file back; it leaves the fields as they are if the file is
 * missing or reading fails. Data defines the JSON shape, so its field names must match existing
 * files.
 */
package gps;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class GPSConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("gps.json");

    public static double targetX = 0, targetY = 0, targetZ = 0;
    public static boolean hasTarget = false;
    public static List<CoordEntry> history = new ArrayList<>();

    public static class CoordEntry {
        public double x, y, z;
        public CoordEntry(double x, double y, double z) {
            this.x = x; this.y = y; this.z = z;
        }

        @Override
        public String toString() {
            return formatCoord(x) + " " + formatCoord(y) + " " + formatCoord(z);
        }

        private String formatCoord(double v) {
            // Whole values drop the fraction (64.0 shows as "64"). Other values get one decimal in
            // the default locale, so the separator may be a comma.
            if (v == Math.floor(v)) return String.valueOf((int) v);
            return String.format("%.1f", v);
        }
    }

    public static void setTarget(double x, double y, double z) {
        targetX = x; targetY = y; targetZ = z;
        hasTarget = true;
        // Remove duplicate
        history.removeIf(e -> e.x == x && e.y == y && e.z == z);
        history.add(0, new CoordEntry(x, y, z));
        // With four entries after the insert, index 3 (the oldest) is dropped.
        if (history.size() > 3) history = history.subList(0, 3);
        save();
    }

    public static void clearTarget() {
        hasTarget = false;
        save();
    }

    public static void load() {
        try {
            if (CONFIG_FILE.toFile().exists()) {
                Reader reader = new FileReader(CONFIG_FILE.toFile());
                Data data = GSON.fromJson(reader, Data.class);
                reader.close();
                if (data != null) {
                    targetX = data.targetX; targetY = data.targetY; targetZ = data.targetZ;
                    hasTarget = data.hasTarget;
                    if (data.history != null) history = data.history;
                }
            }
        } catch (Exception e) {
            App.LOGGER.error("Failed to load GPS config", e);
        }
    }

    public static void save() {
        try {
            Data data = new Data();
            data.targetX = targetX; data.targetY = targetY; data.targetZ = targetZ;
            data.hasTarget = hasTarget;
            data.history = history;
            Writer writer = new FileWriter(CONFIG_FILE.toFile());
            GSON.toJson(data, writer);
            writer.close();
        } catch (Exception e) {
            App.LOGGER.error("Failed to save GPS config", e);
        }
    }

    private static class Data {
        double targetX, targetY, targetZ;
        boolean hasTarget;
        List<CoordEntry> history;
    }
}
