// Stand-in fuer org.bukkit.command.CommandSender: sendMessage gibt "[NAME] message" aus
package org.bukkit.command;

public interface CommandSender {

    String getName();

    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
