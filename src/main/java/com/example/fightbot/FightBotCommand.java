/*
 * Handles the command's two subcommands: spawn asks FightBotManager for a bot at the sending
 * player's position, removeall clears all bots, and tab completion offers each subcommand that
 * starts with the typed text.
 */
package com.example.fightbot;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class FightBotCommand implements CommandExecutor, TabCompleter {
    private final FightBotManager manager;

    public FightBotCommand(FightBotManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false for a wrong argument count or an unknown word shows the usage text,
        // while true means handled, even when a console sender is refused.
        if (args.length != 1) return false;
        if (args[0].equals("removeall")) {
            manager.removeAll();
            sender.sendMessage("Removed all bots.");
        } else if (!args[0].equals("spawn")) {
            return false;
        } else if (sender instanceof Player player) {
            BotRecord bot = manager.spawn(player);
            sender.sendMessage(bot == null ? "Every bot name is in use." : "Spawned " + bot.name + ".");
        } else {
            sender.sendMessage("Only players can spawn bots.");
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length != 1) return List.of();
        // Only the typed text is lowercased, so RE completes to removeall.
        return List.of("spawn", "removeall").stream().filter(sub -> sub.startsWith(args[0].toLowerCase())).toList();
    }
}
