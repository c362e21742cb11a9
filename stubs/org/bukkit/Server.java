// Stand-in for Bukkit's Server; main is the start.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit's Server is an interface with neither load nor main; here load builds the plugin
     * class named in plugin.yml, sets its fields and calls onEnable, and main feeds console lines
     * to it.
     */
    public JavaPlugin load(File plugins) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(plugins, (String) yml.get("name"));
        plugin.commands = new HashMap<>();
        ((Map<String, Map<String, String>>) yml.get("commands"))
                .forEach((name, entry) -> plugin.commands.put(name, new PluginCommand(entry.get("usage"))));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = new Server().load(new File("plugins"));
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (!line.startsWith("/")) continue;
            boolean tab = line.endsWith("\t");
            String[] words = line.substring(1).replace("\t", "").split(" ", tab ? -1 : 0);
            String[] rest = Arrays.copyOfRange(words, 1, words.length);
            PluginCommand command = plugin.getCommand(words[0]);
            if (command == null) player.sendMessage("Unknown command.");
            else if (tab) player.sendMessage("" + command.completer.onTabComplete(player, command, words[0], rest));
            else if (!command.executor.onCommand(player, command, words[0], rest)) player.sendMessage(command.usage);
        }
        plugin.onDisable();
    }
}
