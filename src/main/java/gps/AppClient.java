/*
 * Client entry point that registers the G key binding, then wires up the tick and HUD handlers
 * that use it.
 */
package gps;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class AppClient implements ClientModInitializer {
    public static class_304 openGPSKey;

    @Override
    public void onInitializeClient() {
        openGPSKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gps.open",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.gps"
        ));

        // Runs after registration, since the tick handler reads openGPSKey.
        GPSClientEvents.register();
    }
}
