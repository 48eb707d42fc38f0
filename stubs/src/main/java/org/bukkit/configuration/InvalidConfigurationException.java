// Stand-in fuer org.bukkit.configuration.InvalidConfigurationException: die Datei ist kein YAML
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }
}
