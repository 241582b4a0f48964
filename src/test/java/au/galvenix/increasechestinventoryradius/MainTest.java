/*
 * Runs the plugin end to end on the stub server. Each test feeds console lines to
 * HytaleServer.main through System.in, captures what it prints, and compares that with the
 * expected page fields and crafting settings for each world. The server folder is a new JUnit
 * temporary directory for each test, so config.json starts absent. A second run within one test
 * reads back what the first one wrote. The op line grants operator status, and an edit is an
 * element id followed by the typed text.
 */
package au.galvenix.increasechestinventoryradius;

import com.hypixel.hytale.server.core.plugin.HytaleServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MainTest {
    /**
     * The printout expected when the page opens with the default values, one selector per line.
     */
    private static final String PAGE = "#ChestLimit.Value = 100\n#VerticalRadius.Value = 3\n#HorizontalRadius.Value = 7\n";

    @TempDir
    Path server;

    /**
     * Joins the lines with newlines to make the console input, then runs the server with
     * target/classes as the plugin and the temporary folder as the server root. Returns everything
     * the server printed, with System.out restored in finally even when the run fails.
     */
    private String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            HytaleServer.main(new String[] {"target/classes", server.toString()});
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    /**
     * Builds the expected worlds output: default and arena show the given values, and lobby has no
     * crafting config. For example, worlds(100, 3, 7) yields "default: horizontal 7, vertical 3,
     * limit 100", so the argument order differs from the printed order.
     */
    private static String worlds(int limit, int vertical, int horizontal) {
        String crafting = ": horizontal " + horizontal + ", vertical " + vertical + ", limit " + limit + "\n";
        return "default" + crafting + "arena" + crafting + "lobby: no crafting config\n";
    }

    private String config() throws Exception {
        return Files.readString(server.resolve("mods/IncreaseChestInventoryRadius/config.json"));
    }

    @Test
    void withNoConfigTheDefaultsAreSavedAndApplied() throws Exception {
        // With no saved file, the defaults are applied to the worlds and also written to
        // config.json before any edit is made.
        assertEquals(worlds(100, 3, 7), run("worlds"));
        assertEquals("{\"ChestLimit\":100,\"VerticalRadius\":3,\"HorizontalRadius\":7}", config());
    }

    @Test
    void theCommandOpensThePageWithTheSettings() throws Exception {
        assertEquals(PAGE, run("/chestradius"));
    }

    @Test
    void anOperatorsEditsAreSavedAppliedAndReadBackAtTheNextStart() throws Exception {
        String saved = " Changed\nChanges saved successfully!\n";
        // Each accepted edit prints its label with Changed and a success line, and the later
        // worlds line shows that the new values are already applied.
        assertEquals(PAGE + "Chest Limit" + saved + "Vertical Radius" + saved + "Horizontal Radius" + saved + worlds(250, 5, 12),
                run("op", "/chestradius", "#ChestLimit 250", "#VerticalRadius 5", "#HorizontalRadius 12", "worlds"));
        assertEquals("{\"ChestLimit\":250,\"VerticalRadius\":5,\"HorizontalRadius\":12}", config());
        // A fresh run in the same folder starts from the saved file.
        assertEquals(worlds(250, 5, 12), run("worlds"));
    }

    @Test
    void editsOfNonOperatorsAndTextThatIsNoIntChangeNothing() throws Exception {
        // The edit "#ChestLimit 5" comes before op, so it is dropped. After op, "abc" is not an
        // int and 3000000000 is beyond int range, so neither edit prints or changes anything.
        assertEquals(PAGE + worlds(100, 3, 7), run("/chestradius", "#ChestLimit 5", "op", "#ChestLimit abc", "#VerticalRadius 3000000000", "worlds"));
        // The page reopens with the defaults on the next start, which shows that nothing was
        // saved.
        assertEquals(PAGE, run("/chestradius"));
    }
}
