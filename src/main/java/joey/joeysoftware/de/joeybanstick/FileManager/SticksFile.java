/*
 * Keeps the stick entries in plugins/JoeyBanStick/sticks.yml through one static YAML
 * configuration. Each entry lives under sticks.<name> with the keys displayname, command, enabled
 * and permission. CreateSticksFile adds two default entries, writes any keys the file lacks, and
 * loads the file again. ReloadSticksFile refills the same object, so the give command and the hit
 * listener pick up edits on their next use.
 */
package joey.joeysoftware.de.joeybanstick.FileManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SticksFile {

    public static File sticks = new File ("plugins/JoeyBanStick", "sticks.yml");
    public static FileConfiguration sticksfile = YamlConfiguration.loadConfiguration(sticks);

    /**
     * Entry names such as Hacking are case-sensitive keys, used both in "/banstick give <name>"
     * and as the lore tag on a given stick.
     */
    public static void CreateSticksFile(){ // Erstellt die sticks.yml Datei falls diese nicht existieren sollte und fügt die Defaults Sticks hinzu
        sticksfile.options().copyDefaults(true);

        // Default Stock welcher im Kommand mit sticksfile.getString("sticks.") abgerufen werden können
        sticksfile.addDefault("sticks.Hacking.displayname", "&2Bannstab &7Hacking");
        // %player% is replaced by the victim's name when the stick hits.
        sticksfile.addDefault("sticks.Hacking.command", "ban %player% Hacking");
        sticksfile.addDefault("sticks.Hacking.enabled", true);
        sticksfile.addDefault("sticks.Hacking.permission", "banstick.hacking");

        sticksfile.addDefault("sticks.Bungeecord.displayname", "&2Bannstab &7Bugeecord");
        // The text goes to the console unchanged apart from %player%, so it can be any console
        // command the server knows.
        sticksfile.addDefault("sticks.Bungeecord.command", "sync console bungee ban %player% Bungeecord");
        sticksfile.addDefault("sticks.Bungeecord.enabled", true);
        sticksfile.addDefault("sticks.Bungeecord.permission", "banstick.bungeecord");

        SaveSticksFile();
        ReloadSticksFile();
    }

    public static void SaveSticksFile(){ // Speichert die sticks.yml Datei
        try {
            sticksfile.save(sticks);
        }catch (IOException e) {
            e.printStackTrace();
        }


    }

    public static void ReloadSticksFile(){ // Reloaded die sticks.yml Datei
        try {
            // Load failures are only printed, and the previous object stays in use.
            sticksfile.load(sticks);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }
}
