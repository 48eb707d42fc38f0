// Stand-in fuer org.bukkit.plugin.java.JavaPlugin: der Server ruft onEnable
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public Command getCommand(String name) { // Ein Command, den die plugin.yml nennt
        return Bukkit.getServer().getPluginCommand(name);
    }
}
