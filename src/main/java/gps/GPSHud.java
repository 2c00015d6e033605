package gps;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Quaternionf;

public class GPSHud {
    public static void render(class_332 context, class_310 client) {
        if (client.field_1724 == null) return;

        int screenWidth = client.method_22683().method_4486();
        int cx = screenWidth / 2;

        class_243 pos = client.field_1724.method_19538();
        double dx = GPSConfig.targetX - pos.field_1352;
        double dy = GPSConfig.targetY - pos.field_1351;
        double dz = GPSConfig.targetZ - pos.field_1350;
        double distTotal = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Player's camera yaw: 0 = South (+Z), going clockwise
        float yaw = client.field_1724.method_36454();

        // Direction to target in Minecraft's yaw convention
        // atan2(-dx, dz): 0 = South, 90 = West, 180 = North, -90 (270) = East
        double angleToTarget = Math.toDegrees(Math.atan2(-dx, dz));

        // Rotation for the HUD arrow relative to the view (0 = pointing up = straight ahead)
        float rotationDeg = (float)(angleToTarget - yaw);

        String distLabel;
        // From 1000 up the value is shown in thousands, e.g. 2345.6 gives "2.3км".
        if (distTotal >= 1000) {
            distLabel = String.format("%.1fкм", distTotal / 1000.0);
        } else {
            distLabel = String.format("%.1f", distTotal);
        }

        // Vertical centre of the arrow; the distance text sits 12 below it.
        int arrowCY = 18;

        // Arrow symbol "↑" at top, rotated by rotationDeg
        context.method_51448().method_22903();
        // Translate to the arrow centre first so the rotation pivots there; the matrix is restored
        // after drawing so the distance text stays upright.
        context.method_51448().method_46416(cx, arrowCY, 0.0F);
        context.method_51448().method_22907(new Quaternionf().rotateZ((float) Math.toRadians(rotationDeg)));
        int charW = client.field_1772.method_1727("↑");
        // Offsets of half the glyph width and -4 centre the glyph on the pivot.
        context.method_25303(client.field_1772, "↑", -charW / 2, -4, 0xFFFFFFFF);
        context.method_51448().method_22909();

        // Distance text below arrow
        context.method_25300(client.field_1772,
                distLabel,
                cx, arrowCY + 12, 0xFFFFFFFF);
    }
}
