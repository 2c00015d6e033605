// Stand-in for the game's launcher and Fabric Loader: starts each mod from its fabric.mod.json,
// then plays the player's actions read from standard input, one a line (see README.md).
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Gson GSON = new Gson();

    static class ModJson {
        String id;
        Map<String, List<String>> entrypoints;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, UTF_8));
        // Any other arguments are ignored and the game directory stays the working directory; the
        // real launcher parses many more options.
        if (args.length == 2 && args[0].equals("--gameDir")) FabricLoader.getInstance().gameDir = Path.of(args[1]);

        ClassLoader loader = Main.class.getClassLoader();
        List<ModJson> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            ModJson mod = GSON.fromJson(read(url), ModJson.class);
            mods.add(mod);
            URL lang = loader.getResource("assets/" + mod.id + "/lang/en_us.json");
            if (lang != null) class_2561.LANGUAGE.putAll(GSON.fromJson(read(lang), Map.class));
        }
        for (String kind : List.of("main", "client")) {
            for (ModJson mod : mods) {
                // Each entry must be a plain class name with a no-argument constructor; Fabric
                // also accepts object entries and Class::member references.
                for (String name : mod.entrypoints.getOrDefault(kind, List.of())) {
                    Object entrypoint = loader.loadClass(name).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }

        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            class_437 screen = client.field_1755;
            switch (words[0]) {
                case "join" -> {
                    client.field_1724 = new class_746(new class_243(Double.parseDouble(words[1]),
                            Double.parseDouble(words[2]), Double.parseDouble(words[3])), Float.parseFloat(words[4]));
                    client.field_1687 = new class_638();
                }
                case "key" -> {
                    int code = switch (words[1]) {
                        case "ENTER" -> GLFW.GLFW_KEY_ENTER;
                        case "ESCAPE" -> GLFW.GLFW_KEY_ESCAPE;
                        case "BACKSPACE" -> GLFW.GLFW_KEY_BACKSPACE;
                        default -> words[1].toUpperCase().charAt(0);
                    };
                    if (screen != null) screen.method_25404(code, 0, words.length > 2 ? GLFW.GLFW_MOD_CONTROL : 0);
                    else class_304.press(code);
                }
                case "type" -> {
                    for (char c : line.substring(5).toCharArray()) if (screen != null) screen.charTyped(c);
                }
                case "click" -> {
                    if (screen != null) screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                }
                case "clipboard" -> client.field_1774.clipboard = line.substring(10);
                case "frame" -> {
                    // Runs exactly one client tick per frame; Minecraft may run several or none
                    // between frames.
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                    class_332 context = new class_332();
                    if (client.field_1687 != null) HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() { });
                    if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 0);
                }
            }
        }
    }

    private static String read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }
}
