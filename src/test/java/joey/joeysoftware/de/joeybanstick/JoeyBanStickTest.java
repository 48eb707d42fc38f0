/*
 * Each test enables the plugin through start and then feeds it console lines: joins with
 * permissions, hits, player commands and console commands. It then checks what was printed, which
 * YAML files were written and which items players hold. All output goes to System.out, which setUp
 * redirects into ausgabe. run returns that text and clears it, so each call shows only the output
 * of its own lines. setUp deletes sticks.yml and messages.yml, so the plugin starts from its
 * defaults unless a test writes its own YAML before calling start.
 */
package joey.joeysoftware.de.joeybanstick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Jeder Test startet den Stand-in Server, der das Plugin nach seiner plugin.yml aus target/classes laedt
public class JoeyBanStickTest {

    /**
     * The path is relative to the working directory, like target/classes in start; the tests read
     * back the YAML files the plugin writes here.
     */
    private static final File ORDNER = new File("plugins/JoeyBanStick");
    /**
     * A join line: Server.line takes the word after join as the player name and every later word
     * as one of that player's permissions.
     */
    private static final String ADMIN = "join Admin joeybansticks.give joeybansticks.use banstick.hacking";
    /**
     * Replies are compared character by character, including the § format codes, so this must
     * match the plugin's prefix exactly.
     */
    private static final String PREFIX = "§8[§2JoeyBanSticks§8] ";

    private final ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
    /**
     * This is set when the test instance is built, before setUp redirects System.out, so it still
     * holds the real console that tearDown restores.
     */
    private final PrintStream konsole = System.out;
    /**
     * This stays null until start runs, so start must come before any call to run.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        // Deleting both files makes onEnable write fresh defaults; a test that needs other values
        // writes them after this and before start.
        new File(ORDNER, "sticks.yml").delete();
        new File(ORDNER, "messages.yml").delete();
        // The stream flushes on every line and uses UTF-8 to match toString("UTF-8") in run, so
        // the § codes survive the round trip.
        System.setOut(new PrintStream(ausgabe, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        System.setOut(konsole);
    }

    private String start(String... zeilen) throws Exception {
        // The constructor already calls the plugin's onEnable, so start also returns the enable
        // output, such as the loaded message checked in the first test.
        server = new Server(new File("target/classes"));
        return run(zeilen);
    }

    private String run(String... zeilen) throws Exception { // Was der Server seit dem letzten Aufruf ausgegeben hat
        for (String zeile : zeilen) {
            server.line(zeile);
        }
        String text = ausgabe.toString("UTF-8");
        // Resetting the buffer means the next run returns only what its own lines printed.
        ausgabe.reset();
        return text;
    }

    private static void write(String datei, String yaml) throws Exception {
        // setUp deletes only the files, and the folder may not exist yet when a test writes before
        // start.
        ORDNER.mkdirs();
        Files.write(new File(ORDNER, datei).toPath(), yaml.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(String datei) throws Exception {
        return new String(Files.readAllBytes(new File(ORDNER, datei).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void enableSchreibtDefaultsUndBehaeltGeaenderteWerte() throws Exception {
        // Only Hacking's command is set here; onEnable must keep kick %player% and add the missing
        // defaults, such as Hacking's permission and the Bungeecord section.
        write("sticks.yml", "sticks:\n  Hacking:\n    command: kick %player%\n");
        write("messages.yml", "messages:\n  help: Hilfe\n");
        assertTrue(start().contains("JoeyBanSticks wurde geladen"));
        String sticks = read("sticks.yml");
        assertTrue(sticks.contains("command: kick %player%") && sticks.contains("permission: banstick.hacking") && sticks.contains("Bungeecord:"));
        String messages = read("messages.yml");
        assertTrue(messages.contains("help: Hilfe") && messages.contains("nopermsgive:"));
    }

    @Test
    public void giveGibtDenStockMitLore() throws Exception {
        // A line that starts with a joined player's name and then a slash is sent as that player's
        // command: banstick give Hacking.
        assertTrue(start(ADMIN, "Admin /banstick give Hacking").contains("[Admin] " + PREFIX + "§aDu hast dir einen Bannstock Hacking gegeben"));
        // The stub inventory treats the first item added as the one in hand.
        ItemStack stick = server.players.get("Admin").getItemInHand();
        assertEquals(Material.STICK, stick.getType());
        assertEquals("§2Bannstab §7Hacking", stick.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("Hacking"), stick.getItemMeta().getLore());
    }

    @Test
    public void giveOhneRechteFalscheArgumenteOderFalscherStock() throws Exception {
        // Turning Bungeecord off reaches the disabled branch of the give command.
        write("sticks.yml", "sticks:\n  Bungeecord:\n    enabled: false\n");
        start("join Gast", "join Mod joeybansticks.give");
        assertTrue(run("Gast /banstick give Hacking").contains("[Gast] " + PREFIX + "§4Du hast keine Rechte dir"));
        assertTrue(run("Mod /banstick").contains("[Mod] " + PREFIX + "§4Nutze"));
        assertTrue(run("Mod /banstick nimm Hacking").contains("[Mod] " + PREFIX + "§4Nutze"));
        assertTrue(run("Mod /banstick give Nichtda").contains("[Mod] " + PREFIX + "§4Dieser Stock Existiert nicht"));
        assertTrue(run("Mod /banstick give Bungeecord").contains("[Mod] " + PREFIX + "§4Dieser Stock ist disabled"));
        assertTrue(run("Mod /banstick give Hacking").contains("[Mod] " + PREFIX + "§4Du hast keine Rechte fuer"));
        // No attempt handed Mod a stick, so the empty inventory still gives AIR.
        assertEquals(Material.AIR, server.players.get("Mod").getItemInHand().getType());
        // The exact match shows the plugin prints nothing for a console give; only the server's
        // own dispatch echo appears.
        assertEquals("CONSOLE dispatches: banstick give Hacking\n", run("banstick give Hacking"));
    }

    @Test
    public void reloadLiestGeaenderteNachrichtenNurMitRechten() throws Exception {
        start(ADMIN, "join Mod joeybansticks.reload");
        // The file changes while the plugin runs; the old text stays in use until a permitted
        // reload.
        write("messages.yml", read("messages.yml").replace("Existiert nicht", "gibt es nicht"));
        // The trailing newline proves the reply ends right after Rechte, so it is the reload
        // refusal rather than the longer give refusals.
        assertTrue(run("Admin /banstickreload").contains("[Admin] " + PREFIX + "§4Du hast keine Rechte\n"));
        assertTrue(run("Admin /banstick give Nichtda").contains("Existiert nicht"));
        assertTrue(run("Mod /banstickreload").contains("[Mod] " + PREFIX + "§aWurde neugeladen."));
        assertTrue(run("Admin /banstick give Nichtda").contains("[Admin] " + PREFIX + "§4Dieser Stock gibt es nicht"));
        write("messages.yml", read("messages.yml").replace("gibt es nicht", "fehlt"));
        // Console reloads answer with a plain [JoeyBanSticks] prefix instead of the § formatted
        // PREFIX.
        assertTrue(run("banstickreload").contains("[CONSOLE] [JoeyBanSticks] Wurde neugeladen."));
        assertTrue(run("Admin /banstick give Nichtda").contains("Dieser Stock fehlt"));
    }

    @Test
    public void schlagMitBannstockBanntDasOpfer() throws Exception {
        // hit Admin Bob fires a damage event with Admin as damager and Bob as the hit player.
        String ausgabe = start(ADMIN, "join Bob", "Admin /banstick give Hacking", "hit Admin Bob");
        assertTrue(ausgabe.contains("CONSOLE dispatches: ban Bob Hacking\n"));
        assertTrue(ausgabe.contains("[Admin] " + PREFIX + "§4Du hast Bob mit Hacking gebannt"));
    }

    @Test
    public void schlagOhneRechteOhneLoreMitUnbekanntemOderAbgeschaltetemTyp() throws Exception {
        write("sticks.yml", "sticks:\n  Bungeecord:\n    enabled: false\n");
        // Mod may give and hold banstick.hacking but lacks joeybansticks.use.
        start("join Mod joeybansticks.give banstick.hacking", "join Bob", "Mod /banstick give Hacking",
                "join Gast joeybansticks.use", "join Fremd joeybansticks.use", "join Alt joeybansticks.use");
        // assertEquals requires that this refusal is the only output, so no ban command was
        // dispatched.
        assertEquals("[Mod] " + PREFIX + "§4Nur Admins koennen diesen Stab benutzen\n", run("hit Mod Bob"));
        server.players.get("Gast").getInventory().addItem(new ItemStack(Material.STICK));
        ItemStack weg = new ItemStack(Material.STICK);
        // getItemMeta returns the stick's own meta object, so this lore stays on the stick.
        weg.getItemMeta().setLore(Arrays.asList("Weg"));
        server.players.get("Fremd").getInventory().addItem(weg);
        ItemStack aus = new ItemStack(Material.STICK);
        aus.getItemMeta().setLore(Arrays.asList("Bungeecord"));
        server.players.get("Alt").getInventory().addItem(aus);
        // A stick without lore, one whose lore names no known stick and one for the disabled
        // Bungeecord stick all produce no output at all.
        assertEquals("", run("hit Gast Bob", "hit Fremd Bob", "hit Alt Bob"));
    }

    @Test
    public void entwicklerWirdBeimJoinGemeldet() throws Exception {
        start("join Bob");
        String ausgabe = run("join PixelDev42");
        assertTrue(ausgabe.contains("[PixelDev42] §aDein Plugin JoeyBansticks ist auf diesem Server installiert"));
        // The developer's join triggers a message to that player and a broadcast that also reaches
        // Bob.
        assertTrue(ausgabe.contains("[Bob] §c§lDer Entwickler von JoeyBanSticks hat euren Server betreten"));
        // The empty result shows that an ordinary join prints nothing.
        assertEquals("", run("join Carl"));
    }
}
