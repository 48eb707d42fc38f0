// Stand-in fuer org.bukkit.configuration.file.YamlConfiguration
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) { // Eine fehlende Datei gibt eine leere Konfiguration
        YamlConfiguration configuration = new YamlConfiguration();
        if (file.exists()) {
            try {
                configuration.load(file);
            } catch (IOException | InvalidConfigurationException e) {
                // The stack trace goes to stderr here; Bukkit logs the failure through the server
                // logger.
                e.printStackTrace();
            }
        }
        return configuration;
    }
}
