/*
 * Launches the stubbed game in a child JVM on the test classpath, feeds it an action script on
 * standard input, and checks the drawing lines it prints and the config/gps.json it saves; later
 * launches in one test see what earlier ones saved.
 */
package gps;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test runs the launcher as the README does, in a game directory of its own. */
class GPSTest {
    @TempDir
    Path dir;

    /**
     * Each "; " becomes a newline, one action per line; closing the input first lets the child's
     * read loop end before its output is read.
     */
    private String run(String actions) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", "--gameDir", dir.toString()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write(actions.replace("; ", "\n").getBytes(UTF_8));
        }
        return new String(game.getInputStream().readAllBytes(), UTF_8);
    }

    private String play(String actions) throws Exception {
        return run("join 0 64 0 0; " + actions);
    }

    /**
     * The frame lets the client tick act on the queued G press before the x y z string is pasted
     * into the focused first field.
     */
    private static String set(String target) {
        return "key G; frame; clipboard " + target + "; key V ctrl; key ENTER; ";
    }

    private boolean configHas(String text) throws Exception {
        return Files.readString(dir.resolve("config/gps.json")).contains(text);
    }

    @Test
    void startLoadsTheSavedTargetAndHistory() throws Exception {
        play(set("3 64 4"));
        String out = play("frame; key G; frame");
        // From (0,64,0) to (3,64,4) the distance is √(9+16) = 5.0, and atan(3/4) ≈ 36.87° gives
        // the 37 of the rotation.
        assertTrue(out.startsWith("text \"↑\" at 208,17 rotated -37\ntext \"5.0\""));
        assertTrue(out.contains("\"History\" at 192,100\nfield \"3\" at 85,72 80x20 focused\nfield \"64\" at 173,72 80x20\nfield \"4\" at 261,72 80x20\nbutton \"3 64 4\""));
    }

    @Test
    void gOpensTheScreenOnlyInAWorld() throws Exception {
        // The G before join draws nothing, so the output is one drawing of the empty screen; the
        // title sits at 213 − 18/2 = 204.
        assertEquals("""
                text "GPS" at 204,50
                field "" at 85,72 80x20 focused
                field "" at 173,72 80x20
                field "" at 261,72 80x20
                button "Set coordinates" at 88,178 120x20
                button "Clear" at 218,178 120x20
                """, run("key G; frame; join 0 64 0 0; frame; key G; frame"));
    }

    @Test
    void setTargetWithEnterOrTheButtonButNotFromANonNumber() throws Exception {
        // Click 270 75 lands in the third field; with Y empty as 0, √(100 + 4096 + 400) ≈ 67.8.
        assertTrue(play("key G; frame; type 10; click 270 75; type 20; key ENTER; frame").endsWith("text \"67.8\" at 201,30\n"));
        assertTrue(configHas("\"targetX\": 10.0,\n  \"targetY\": 0.0,\n  \"targetZ\": 20.0,\n  \"hasTarget\": true"));
        String out = play("key G; frame; type abc; key ENTER; frame");
        // Ending on the Clear button means the screen stayed open after the non-number.
        assertTrue(out.contains("\"10abc\"") && out.endsWith("\"Clear\" at 218,178 120x20\n") && configHas("\"targetX\": 10.0,"));
        // The 20 becomes 205 and the click hits Set coordinates: √(100 + 4096 + 42025) ≈ 215.0.
        assertTrue(play("key G; frame; click 270 75; type 5; click 100 185; frame").endsWith("text \"215.0\" at 198,30\n"));
        assertTrue(configHas("\"targetZ\": 205.0,"));
    }

    @Test
    void historyKeepsThreeNewestFirstAndFillsTheFields() throws Exception {
        play(set("1 1 1") + set("2 2 2") + set("3 3 3") + set("4 4 4") + set("3 3 3"));
        String out = play("key G; frame; click 100 140; frame");
        // Repeating 3 3 3 moves it first and 1 1 1 drops out; click 100 140 hits the second entry.
        assertTrue(out.contains("\"3 3 3\" at 93,112 240x18\nbutton \"4 4 4\" at 93,134 240x18\nbutton \"2 2 2\" at 93,156") && !configHas("\"x\": 1.0"));
        assertTrue(out.contains("field \"4\" at 85,72 80x20\nfield \"4\" at 173,72 80x20\nfield \"4\""));
    }

    @Test
    void clearClosesTheScreenAndHidesTheHud() throws Exception {
        // The last line is from the frame before the click; the frame after Clear prints nothing.
        assertTrue(play(set("5 5 5") + "key G; frame; click 250 185; frame").endsWith("\"Clear\" at 218,178 120x20\n"));
        assertTrue(configHas("\"hasTarget\": false"));
        assertEquals("", play("frame"));
    }

    @Test
    void pasteFillsAllThreeFieldsFromEachFormElsePastesText() throws Exception {
        String actions = "key G; frame; click 180 75; ";
        for (String form : new String[] {"1 64 200", "2, 64, 200", "/tp @s 3 64 200", "/tp Player 4 64 200",
                "/execute as @p run teleport @s 5 64 200", "hello"}) {
            actions += "clipboard " + form + "; key V ctrl; frame; ";
        }
        String out = play(actions);
        for (int i = 1; i <= 5; i++) {
            assertTrue(out.contains("field \"" + i + "\" at 85,72 80x20\nfield \"64\" at 173,72 80x20 focused\nfield \"200\""));
        }
        assertTrue(out.contains("\"64hello\""));
    }

    @Test
    void hudArrowTurnsWithThePlayerAndShowsKilometres() throws Exception {
        String out = play(set("0 64 10") + "frame; join 0 64 0 -90; frame; join 0 64 0 180; frame; join 0 64 -1490 0; frame; key G; frame");
        assertTrue(out.contains("text \"↑\" at 210,14\ntext \"10.0\"") && out.contains("rotated 90\n") && out.contains("rotated 180\n"));
        assertTrue(out.contains("\"1.5км\""));
        // The point (0,64,-1490) is 1500 away; four arrows give five parts, as the frame with the
        // screen open draws none.
        assertEquals(5, out.split("↑").length);
    }
}
