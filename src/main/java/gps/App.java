/*
 * Mod entry point that, on initialization, logs a startup message and then loads the saved GPS
 * target and history.
 */
package gps;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class App implements ModInitializer {
    public static final String MOD_ID = "gps";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("GPS Mod initialized");
        GPSConfig.load();
    }
}
