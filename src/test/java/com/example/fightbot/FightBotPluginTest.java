/*
 * Drives the plugin through the stub Server: one test checks that the first enable leaves two
 * files in the FightBot data folder and that a second enable reads edited values, and the other
 * runs the command and compares everything printed.
 */
package com.example.fightbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FightBotPluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PluginCommand command;

    private boolean run(CommandSender sender, String... args) {
        return command.executor.onCommand(sender, command, "fightbot", args);
    }

    @Test
    public void enableSavesResourcesThenReadsTheOwnersEdits() throws Exception {
        new Server().load(folder.getRoot());
        File data = new File(folder.getRoot(), "FightBot");
        assertEquals(2, data.list().length);
        Files.writeString(new File(data, "config.yml").toPath(),
                "hotbar: {axe-slot: 3, food-slot: 46}\nretreat: {tier1-health: 50}\n");
        Files.writeString(new File(data, "botnames.yml").toPath(), "names: []\n");
        FightBotPlugin plugin = (FightBotPlugin) new Server().load(folder.getRoot());
        // The expected values differ from those written (axe-slot 3 gives 2, food-slot 46 gives 7,
        // tier1-health 50 gives 0.5), so loading converts them rather than copying.
        assertEquals(2, plugin.axeSlot);
        assertEquals(7, plugin.foodSlot);
        assertEquals(0.5, plugin.tier1, 0);
        assertEquals(FightBotManager.DEFAULT_NAMES, plugin.botNames);
    }

    @Test
    public void commandSpawnsCompletesAndRemovesBots() throws Exception {
        FightBotPlugin plugin = (FightBotPlugin) new Server().load(folder.getRoot());
        command = plugin.getCommand("fightbot");
        Player player = new Player();
        assertFalse(run(player));
        assertFalse(run(player, "fly"));
        assertEquals(List.of("removeall"), command.completer.onTabComplete(player, command, "", new String[] {"RE"}));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Player messages and the stub Zombie's removal lines both print to standard output, so
        // this captures both.
        System.setOut(new PrintStream(out));
        // Four spawns against three names, so the fourth reports that every name is in use.
        for (int i = 0; i < 4; i++) run(player, "spawn");
        // A lambda sender is not a Player and is refused.
        run(System.out::println, "spawn");
        run(player, "removeall");
        run(player, "spawn");
        // onDisable must remove the remaining Ajax, giving the last line.
        plugin.onDisable();
        assertEquals("""
                Spawned Ajax.
                Spawned Hector.
                Spawned Achilles.
                Every bot name is in use.
                Only players can spawn bots.
                Removed zombie Ajax.
                Removed zombie Hector.
                Removed zombie Achilles.
                Removed all bots.
                Spawned Ajax.
                Removed zombie Ajax.
                """, out.toString());
    }
}
