// Stand-in fuer org.bukkit.Bukkit: reicht alles an den laufenden Stand-in Server weiter
package org.bukkit;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * This returns the Server itself, unlike Bukkit, which returns a PluginManager.
     */
    public static Server getPluginManager() { // Der Stand-in Server ist sein eigener PluginManager
        return server;
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }
}
