/*
 * Keeps the plugin's chat texts in plugins/JoeyBanStick/messages.yml through one static YAML
 * configuration that the commands and the listener read directly. The static fields load the file
 * when the class is first used. CreateMessagesFile then registers the default texts, writes the
 * file so that missing keys are filled in, and loads it again. Reloading refills the same object,
 * so code holding the static reference sees the new texts.
 */
package joey.joeysoftware.de.joeybanstick.FileManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesFile {

    public static File messages = new File ("plugins/JoeyBanStick", "messages.yml");
    /**
     * A missing file at class initialization gives an empty configuration, which the defaults
     * registered below then fill in.
     */
    public static FileConfiguration messagesfile = YamlConfiguration.loadConfiguration(messages);

    public static void CreateMessagesFile(){
        // With copyDefaults on, saving writes every default whose key the file lacks, while values
        // already present in the file are kept.
        messagesfile.options().copyDefaults(true);

        // Default Messages welche im Kommand mit messagesfile.getString("messages.") abgerufen werden können
        messagesfile.addDefault("messages.nopermsreload", "&8[&2JoeyBanSticks&8] &4Du hast keine Rechte");
        messagesfile.addDefault("messages.nopermsgive", "&8[&2JoeyBanSticks&8] &4Du hast keine Rechte dir einen Bannstock zu geben");
        messagesfile.addDefault("messages.nopermsstick", "&8[&2JoeyBanSticks&8] &4Du hast keine Rechte fuer diesen Stab");
        messagesfile.addDefault("messages.nopermsuse", "&8[&2JoeyBanSticks&8] &4Nur Admins koennen diesen Stab benutzen");
        messagesfile.addDefault("messages.give", "&8[&2JoeyBanSticks&8] &aDu hast dir einen Bannstock %sticktype% gegeben");
        messagesfile.addDefault("messages.notexists", "&8[&2JoeyBanSticks&8] &4Dieser Stock Existiert nicht");
        messagesfile.addDefault("messages.disabled", "&8[&2JoeyBanSticks&8] &4Dieser Stock ist disabled");
        messagesfile.addDefault("messages.usebanned", "&8[&2JoeyBanSticks&8] &4Du hast %player% mit %sticktype% gebannt");
        messagesfile.addDefault("messages.help", "&8[&2JoeyBanSticks&8] &4Nutze /banstick give (Typ)");

        SaveMessagessFile();
        ReloadMessagesFile();
    }

    public static void SaveMessagessFile (){ // Speichert die messages.yml Datei
        try {
            // An I/O failure is only printed; the in-memory texts stay in use.
            messagesfile.save(messages);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void ReloadMessagesFile (){ // Reloaded die messages.yml Datei
        try {
            // A missing or malformed file is only printed, and readers keep using this same
            // object.
            messagesfile.load(messages);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }
}
