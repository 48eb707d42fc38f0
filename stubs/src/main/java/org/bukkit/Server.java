// Stand-in fuer einen Minecraft Server: laedt das Plugin Jar nach seiner plugin.yml und liest Konsolenzeilen (siehe README)
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public Server(File pluginJar) throws Exception {
        Bukkit.server = this;
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginJar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        ((JavaPlugin) loader.loadClass((String) description.get("main")).newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            server.line(in.nextLine());
        }
    }

    public void line(String line) throws Exception { // Eine Konsolenzeile
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
            players.put(words[1], player);
            fire(new PlayerJoinEvent(player));
        } else if (words[0].equals("hit")) {
            fire(new EntityDamageByEntityEvent(players.get(words[1]), players.get(words[2])));
        } else if (players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
            dispatchCommand(players.get(words[0]), String.join(" ", Arrays.asList(words).subList(1, words.length)).substring(1));
        } else if (!words[0].isEmpty()) {
            dispatchCommand(console, String.join(" ", words));
        }
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Bukkit does not print dispatched lines; these tests detect dispatched commands through
        // this echo.
        System.out.println(sender.getName() + " dispatches: " + commandLine);
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * The plugin argument is ignored, unlike Bukkit, which ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * This returns nothing; Bukkit's version returns the number of players who received the
     * message.
     */
    public void broadcastMessage(String message) {
        console.sendMessage(message);
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
    }

    private void fire(Object event) throws Exception { // Ruft jede @EventHandler Methode, die dieses Event nimmt
        for (Listener listener : listeners) {
            // Only public methods are scanned and handlers are not ordered by priority; Bukkit
            // also finds non-public handlers and sorts them by priority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
