/*
 * Turns a player-on-player hit with a tagged stick into a console command. The first lore line of
 * the held stick names an entry in the sticks configuration. When that entry is enabled and the
 * attacker has the use permission, the entry's command runs with %player% replaced by the victim's
 * name, and the attacker gets a confirmation. The event is never cancelled, so the hit's damage
 * still applies.
 */
package joey.joeysoftware.de.joeybanstick.Events;

import java.util.List;

import joey.joeysoftware.de.joeybanstick.FileManager.MessagesFile;
import joey.joeysoftware.de.joeybanstick.FileManager.SticksFile;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerHitStickEvent implements Listener {

    @EventHandler
    public void HitWithStickEvent(EntityDamageByEntityEvent e) {
        if (e.getEntity() instanceof Player) {
            if(e.getDamager() instanceof Player) {

                Player banner = (Player) e.getDamager();
                Player hittet = (Player) e.getEntity();
                ItemStack inhand = banner.getItemInHand();
                if(inhand.getType().equals(Material.STICK)) {
                    ItemMeta inhandmeta = inhand.getItemMeta();
                    // Sticks without lore are ordinary sticks and are skipped silently.
                    if(inhandmeta.hasLore()) {

                        List<String> lore = inhandmeta.getLore();
                        String checkname = lore.get(0);

                        // getBoolean gives false for a missing key, so a lore line naming no entry
                        // ends here without any message.
                        if (SticksFile.sticksfile.getBoolean("sticks." + checkname + ".enabled")) {
                            // Only the general use permission is checked here, not the entry's own
                            // permission that the give command requires.
                            if (banner.hasPermission("joeybansticks.use")) {
                                String bancommand = SticksFile.sticksfile.getString("sticks." + checkname + ".command");

                                // The command is sent as the console sender, so it runs with
                                // console rights. For example, the default Hacking entry used on a
                                // victim named Player1 runs "ban Player1 Hacking".
                                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), bancommand.replace("%player%", hittet.getName()));

                                String nachricht = MessagesFile.messagesfile.getString("messages.usebanned");
                                banner.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht).replace("%player%", hittet.getName()).replace("%sticktype%", checkname));
                            } else {
                                String nachricht = MessagesFile.messagesfile.getString("messages.nopermsuse");
                                banner.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
                            }
                        }
                    }
                }
            }
        }
    }
}
