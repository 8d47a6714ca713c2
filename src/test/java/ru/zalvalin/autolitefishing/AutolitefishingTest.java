/*
 * Checks, through Example's stubbed client, when the mod casts, reels in and warns. All tests
 * share one player, connection and started mod, and each begins with the hook and ping the last
 * one left, so the fixed order matters. reelsIn casts if no hook is out, waits, shows a title of
 * coloured parts and reports a reel-in.
 */
package ru.zalvalin.autolitefishing;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

import org.junit.jupiter.api.*;

import ru.zalvalin.autolitefishing.client.AutolitefishingClient;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AutolitefishingTest {
    /**
     * STRUCK differs from RED only in strikethrough; each part reaches the mod as the stub's
     * toString text.
     */
    static final class_2561 RED = new class_2561("x", "FF0000", false), STRUCK = new class_2561("x", "FF0000", true),
            GREEN = new class_2561("y", "00FF00", false), BLUE = new class_2561("z", "0000FF", false);
    static final class_746 player = Example.start();

    static void setPing(int ping) {
        // Replaces the ping-50 entry from Example.start, and the new ping stays for every later
        // test.
        Example.client.connection.players.put(player.method_5667(), new class_640(ping));
    }

    static boolean reelsIn(long gapMillis, class_2561... parts) throws Exception {
        // Casts only when no hook is out, so back-to-back calls feed titles to one catch.
        if (player.field_7513 == null) {
            Example.useRod();
        }
        Thread.sleep(gapMillis);
        Example.showTitle(new class_2561(parts));
        return player.field_7513 == null;
    }

    @Test @Order(1)
    void recastsHalfASecondAfterReelingIn() throws Exception {
        Example.useRod();
        Example.useRod();
        // The integrated server's player reels in too.
        class_746 serverPlayer = new class_746(player.method_6047(), null);
        serverPlayer.field_7513 = new Object();
        UseItemCallback.EVENT.invoker().interact(serverPlayer, null, class_1268.field_5808);
        serverPlayer.field_7513 = null;
        // At 300 ms there is no recast yet; by 700 ms the mod has cast again.
        Thread.sleep(300);
        assertNull(player.field_7513);
        Thread.sleep(400);
        assertNotNull(player.field_7513);
    }

    @Test @Order(2)
    void playsTheMinigameByColoursAndSymbols() throws Exception {
        // The first title, over a second after the cast, has two colours and must not reel in.
        assertFalse(reelsIn(1100, RED, GREEN));
        assertTrue(reelsIn(100, STRUCK, STRUCK));
        assertTrue(reelsIn(100, RED, new class_2561("y", "00FF00", true), new class_2561("z", "0000FF", true)));
        assertFalse(reelsIn(100, RED, GREEN, BLUE));
        setPing(0);
        assertFalse(reelsIn(0, STRUCK));
    }

    @Test @Order(3)
    void playsTheResourcePackMinigameBySymbol() throws Exception {
        assertFalse(reelsIn(1100, RED));
        assertFalse(reelsIn(100, new class_2561("\u32d3", "FF0000", true)));
        assertTrue(reelsIn(100, RED, GREEN, BLUE));
    }

    @Test @Order(4)
    void warnsWhenTitlesComeFasterThanThePing() throws Exception {
        setPing(5000);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // The 5000 ms ping is far longer than the 100 ms gap that follows.
            assertFalse(reelsIn(1100, RED, GREEN));
            assertFalse(reelsIn(100, STRUCK));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("AutoFish can't predict"));
    }

    @Test @Order(5)
    void givesNoPingWithoutAConnection() {
        // Runs last because it clears the connection that setPing writes into.
        Example.client.connection = null;
        assertEquals(-1, AutolitefishingClient.getCurrentPing());
    }
}
