package com.example.fightbot;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Listener;

/** Spawns the fight bots and removes them. */
public class FightBotManager implements Listener {
    /** Used when botnames.yml has no names. */
    public static final List<String> DEFAULT_NAMES = List.of("Brutus", "Cassius", "Maximus");

    private final FightBotPlugin plugin;
    private final List<BotRecord> bots = new ArrayList<>();

    public FightBotManager(FightBotPlugin plugin) {
        this.plugin = plugin;
    }

    /** Spawns a bot under the first free name; null when every name is in use. */
    public BotRecord spawn(Player player) {
        for (String name : plugin.botNames) {
            if (bots.stream().anyMatch(bot -> bot.name.equals(name))) continue;
            Zombie zombie = player.getWorld().spawn(player.getLocation(), Zombie.class);
            zombie.setCustomName(name);
            BotRecord bot = new BotRecord(name, zombie, null);
            bots.add(bot);
            return bot;
        }
        return null;
    }

    public void removeAll() {
        for (BotRecord bot : bots) bot.zombie.remove();
        bots.clear();
    }
}
