// Stand-in fuer org.bukkit.command.ConsoleCommandSender: die Server Konsole
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
