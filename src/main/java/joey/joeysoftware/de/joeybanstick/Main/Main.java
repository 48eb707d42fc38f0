/*
 * Plugin entry point. On enable, it first writes and loads both configuration files with their
 * defaults. It then binds /banstick and /banstickreload to their executors and registers the hit
 * listener, plus the plugin itself as a join listener. The files are prepared before commands are
 * bound, so the first command already finds the defaults.
 */
package joey.joeysoftware.de.joeybanstick.Main;

import joey.joeysoftware.de.joeybanstick.Commands.GiveStickComand;
import joey.joeysoftware.de.joeybanstick.Commands.ReloadCommand;
import joey.joeysoftware.de.joeybanstick.Events.PlayerHitStickEvent;
import joey.joeysoftware.de.joeybanstick.FileManager.MessagesFile;
import joey.joeysoftware.de.joeybanstick.FileManager.SticksFile;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {

        SticksFile.CreateSticksFile(); // Registriere die sticks.yml Datei
        MessagesFile.CreateMessagesFile(); // Registriere die messages.yml Datei

        // Both command names must be declared in the plugin description, or getCommand finds
        // nothing to bind.
        this.getCommand("banstick").setExecutor(new GiveStickComand()); // Registriere das /banstick Command
        this.getCommand("banstickreload").setExecutor(new ReloadCommand()); // Registriere das /banstickreload Command
        Bukkit.getPluginManager().registerEvents(new PlayerHitStickEvent(), this); // registriere das EntityDamageByEntityEvent
        // Registering the plugin itself is what lets JoinDev receive join events.
        Bukkit.getPluginManager().registerEvents(this, this); // registriere das PlayerJoinEvent

        // Startup Messages
        System.out.println("-------------------------------");
        System.out.println("JoeyBanSticks wurde geladen");
        System.out.println("Schau auf mein Server vorbei blocknetz.example");
        System.out.println("Gebe dieses Plugin nicht als deins aus");
        System.out.println("Entwickler: Max / PixelDev42");
        System.out.println("-------------------------------");
    }

    @EventHandler
    public void JoinDev(PlayerJoinEvent e){ // Wenn der Entwickler diesen Server betritt, wird er gemeldet
        // The name is compared exactly and case-sensitively against one fixed account name. On a
        // match, that player gets a private note and every online player sees a broadcast.
        Player p = e.getPlayer();
        if (p.getName().equals("PixelDev42")) {
            p.sendMessage("§aDein Plugin JoeyBansticks ist auf diesem Server installiert");
            Bukkit.broadcastMessage("§c§lDer Entwickler von JoeyBanSticks hat euren Server betreten §6§lName: PixelDev42");
        }
    }
}
