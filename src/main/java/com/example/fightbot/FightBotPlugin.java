/*
 * Serves as the plugin's entry point: on enable it copies the bundled config.yml and botnames.yml
 * into the data folder if they are missing, then reads both into package-private fields. After
 * every value is loaded it builds the FightBotManager, connects the fightbot command's executor
 * and tab completer, and registers the manager as an event listener. On disable it asks the
 * manager to remove all bots.
 */
package com.example.fightbot;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class FightBotPlugin extends JavaPlugin {

    private FightBotManager manager;

    // Cached config values.
    double critChance;
    double retreatHealth;
    double moveSpeed;
    double attackDamage;
    int autoTotemDelay;

    int axeSlot, foodSlot, webSlot, pearlSlot, bucketSlot;
    boolean useAxeSwap, useCobwebs, usePearls, useWaterBucket, pearlSelfDamage;
    /** Retreat-tier health thresholds as fractions. */
    double tier1, tier2, tier3, tier4;

    List<String> botNames = new ArrayList<>();

    @Override
    public void onEnable() {
        if (!getDataFolder().exists()) getDataFolder().mkdirs();

        saveResourceIfAbsent("config.yml");
        saveResourceIfAbsent("botnames.yml");

        // The file is read directly, so any missing key falls back to the default given in its
        // getter call.
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(
                new File(getDataFolder(), "config.yml"));
        critChance = cfg.getDouble("crit-chance", 0.30);
        retreatHealth = cfg.getDouble("retreat-health", 4.0);
        moveSpeed = cfg.getDouble("move-speed", 0.32);
        attackDamage = cfg.getDouble("attack-damage", 1.0);
        autoTotemDelay = cfg.getInt("auto-totem-delay", 15);

        // Hotbar slots are 1-based in the config.
        axeSlot = hotbarSlot(cfg, "hotbar.axe-slot", 7);
        foodSlot = hotbarSlot(cfg, "hotbar.food-slot", 8);
        webSlot = hotbarSlot(cfg, "hotbar.web-slot", 9);
        pearlSlot = hotbarSlot(cfg, "hotbar.pearl-slot", 10);
        bucketSlot = hotbarSlot(cfg, "hotbar.bucket-slot", 11);
        useAxeSwap = cfg.getBoolean("combat.use-axe-swap", true);
        useCobwebs = cfg.getBoolean("combat.use-cobwebs", true);
        usePearls = cfg.getBoolean("combat.use-pearls", true);
        useWaterBucket = cfg.getBoolean("combat.use-water-bucket", true);
        pearlSelfDamage = cfg.getBoolean("combat.pearl-self-damage", true);
        // Thresholds are given as whole percents.
        tier1 = cfg.getDouble("retreat.tier1-health", 60.0) / 100.0;
        // A config value of 40 becomes 0.40.
        tier2 = cfg.getDouble("retreat.tier2-health", 40.0) / 100.0;
        tier3 = cfg.getDouble("retreat.tier3-health", 25.0) / 100.0;
        tier4 = cfg.getDouble("retreat.tier4-health", 12.0) / 100.0;

        FileConfiguration names = YamlConfiguration.loadConfiguration(
                new File(getDataFolder(), "botnames.yml"));
        this.botNames = names.getStringList("names");
        // When the names key is absent or empty, the built-in name list from the manager is used
        // instead.
        if (this.botNames == null || this.botNames.isEmpty()) {
            getLogger().warning("[FightBot] botnames.yml has no names - using built-in defaults.");
            this.botNames = FightBotManager.DEFAULT_NAMES;
        }

        // The manager is built only after every cached field is set, so anything it reads from
        // this plugin while being constructed is already loaded.
        this.manager = new FightBotManager(this);
        FightBotCommand command = new FightBotCommand(manager);
        PluginCommand pluginCommand = getCommand("fightbot");
        // getCommand returns null when fightbot is not declared in the plugin description, and the
        // command is then left unregistered.
        if (pluginCommand != null) {
            pluginCommand.setExecutor(command);
            pluginCommand.setTabCompleter(command);
        }
        getServer().getPluginManager().registerEvents(manager, this);

        getLogger().info("[FightBot] v3.12.0 Player Update enabled.");
    }

    @Override
    public void onDisable() {
        // The manager is null if onEnable stopped before creating it.
        if (manager != null) manager.removeAll();
    }

    /** Converts a 1-based config slot to a 0-based hotbar index, defaulting on bad input. */
    private int hotbarSlot(FileConfiguration cfg, String key, int defaultOneBased) {
        // Config 7 gives index 6, while 0 gives -1 and 46 gives 45. Both of those fall outside 0
        // to 44, so the default is used.
        int slot = cfg.getInt(key, defaultOneBased) - 1;
        if (slot < 0 || slot > 44) return defaultOneBased - 1;
        return slot;
    }

    /** Copies a bundled resource to the data folder if it is not there yet. */
    private void saveResourceIfAbsent(String name) {
        File out = new File(getDataFolder(), name);
        // An existing file is never overwritten, which keeps the server owner's edits.
        if (out.exists()) return;
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            // A resource that is not bundled is skipped without a warning.
            if (in == null) return;
            Files.copy(in, out.toPath());
        } catch (Exception e) {
            // Copy failures are only logged, so enabling continues and the loaders fall back to
            // their defaults.
            getLogger().warning("[FightBot] Could not save " + name + ": " + e.getMessage());
        }
    }
}
