/*
 * Registers two client callbacks. An end-of-tick check opens the GPS screen when the bound key
 * fires. A HUD pass hands drawing to GPSHud, but only when a target is set and no screen is open.
 */
package gps;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class GPSClientEvents {
    public static void register() {
        // Open GPS screen on key press
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops so that every press the key reports is consumed within this tick.
            while (AppClient.openGPSKey.method_1436()) {
                if (client.field_1724 != null) {
                    client.method_1507(new GPSScreen());
                }
            }
        });

        // Render HUD
        HudRenderCallback.EVENT.register(GPSClientEvents::renderHud);
    }

    private static void renderHud(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (!GPSConfig.hasTarget) return;
        // Hide HUD if any screen is open
        if (client.field_1755 != null) return;

        GPSHud.render(context, client);
    }
}
