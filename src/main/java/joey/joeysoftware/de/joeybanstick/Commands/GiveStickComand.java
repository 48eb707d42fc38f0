/*
 * Handles /banstick for players. The player needs the give permission and the exact form "give
 * <name>". The named entry must exist under sticks in the sticks configuration, be enabled, and
 * have its own permission held by the player. When all of that holds, the player gets a plain
 * stick renamed to the entry's display name, with the entry name as its single lore line. Every
 * other outcome sends one text from the messages configuration. All paths return true, so Bukkit
 * never prints the command's usage text.
 */
package joey.joeysoftware.de.joeybanstick.Commands;

import java.util.ArrayList;

import joey.joeysoftware.de.joeybanstick.FileManager.MessagesFile;
import joey.joeysoftware.de.joeybanstick.FileManager.SticksFile;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveStickComand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player p = null;

        if(sender instanceof Player) {
            p = (Player) sender;
        }else {
            // Non-player senders get no reply, since there is no inventory to receive the stick.
            return true;
        }

        if(p.hasPermission("joeybansticks.give")) {
            // For example, "/banstick give Hacking" arrives as args {"give", "Hacking"}. One
            // argument or three arguments fall through to the help text.
            if(args.length == 2) {
                String stickname = args[1];
                if(args[0].equalsIgnoreCase("give")) {
                    // True Straße kein NullPointer xD
                    if( SticksFile.sticksfile.get("sticks." + stickname + ".enabled" ) != null) {
                        if (SticksFile.sticksfile.getBoolean("sticks." + stickname + ".enabled")) {
                            // True Straße
                            String stickperms = SticksFile.sticksfile.getString("sticks." + stickname + ".permission");
                            // This is the entry's own permission, for example "banstick.hacking"
                            // for the default Hacking entry, checked on top of the general give
                            // permission.
                            if(p.hasPermission(stickperms)) {

                                ItemStack banstick = new ItemStack(Material.STICK);
                                ItemMeta stickmeta = banstick.getItemMeta();

                                String displayname = SticksFile.sticksfile.getString("sticks." + stickname + ".displayname");

                                // & color codes become section-sign codes, so "&2Bannstab" shows
                                // as green text.
                                stickmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayname));

                                ArrayList<String> lore = new ArrayList<>();
                                // The hit listener reads the first lore line back to choose which
                                // entry's command to run, so the lore must keep exactly this form.
                                lore.add(stickname);

                                stickmeta.setLore(lore);
                                banstick.setItemMeta(stickmeta);

                                p.getInventory().addItem(banstick);

                                String nachricht = MessagesFile.messagesfile.getString("messages.give");
                                // The placeholder is replaced after color translation, so the
                                // entry name is inserted as plain text.
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht).replace("%sticktype%", stickname));


                            }else{
                                String nachricht = MessagesFile.messagesfile.getString("messages.nopermsstick");
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
                            }
                        }else {
                            String nachricht = MessagesFile.messagesfile.getString("messages.disabled");
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
                        }
                    }else {
                        String nachricht = MessagesFile.messagesfile.getString("messages.notexists");
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
                    }
                } else {
                    // args[0].equalsIgnoreCase("give") False Straße
                    String nachricht = MessagesFile.messagesfile.getString("messages.help");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
                }
            } else {
                // args.length == 2 False Straße
                String nachricht = MessagesFile.messagesfile.getString("messages.help");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
            }
        } else {
            // p.hasPermission("joeybansticks.give") False Straße
            String nachricht = MessagesFile.messagesfile.getString("messages.nopermsgive");
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', nachricht));
        }


        return true;
    }
}
