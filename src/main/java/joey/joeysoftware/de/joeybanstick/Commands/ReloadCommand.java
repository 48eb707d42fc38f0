/*
 * Reloads both YAML configurations from disk, either for a player holding the reload permission or
 * for the console. Players without the permission get the configured refusal, and other sender
 * types get nothing.
 */
package joey.joeysoftware.de.joeybanstick.Commands;

import joey.joeysoftware.de.joeybanstick.FileManager.MessagesFile;
import joey.joeysoftware.de.joeybanstick.FileManager.SticksFile;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player p = null;

        if(sender instanceof Player) {
            p = (Player) sender;
            if (p.hasPermission("joeybansticks.reload")) {
                // Both reloads refill the shared static configuration objects in place, so the
                // give command and the hit listener see new values on their next call without
                // being registered again.
                SticksFile.ReloadSticksFile();
                MessagesFile.ReloadMessagesFile();
                // This confirmation is fixed text with section-sign colors, not read from the
                // messages file, so editing that file does not change it.
                p.sendMessage("§8[§2JoeyBanSticks§8] §aWurde neugeladen.");

            } else {
                // p.hasPermission("joeybansticks.reload") False Straße
                String nachricht = MessagesFile.messagesfile.getString("messages.nopermsreload");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
            }
        } else if(sender instanceof ConsoleCommandSender) {
            SticksFile.ReloadSticksFile();
            MessagesFile.ReloadMessagesFile();
            sender.sendMessage("[JoeyBanSticks] Wurde neugeladen.");
        }

        return true;
    }
}
