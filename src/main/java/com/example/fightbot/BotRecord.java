package com.example.fightbot;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitTask;

/**
 * A single fight bot: the zombie entity, its targets, and its GUI inventory.
 */
public class BotRecord {
    public String name;
    /**
     * Fixed for the record's life, while name and gui may be reassigned.
     */
    public final Zombie zombie;
    public Inventory gui;
    /** Players targeted by this bot. */
    public final List<UUID> targets = new ArrayList<>();
    /** Index of the current entry in {@link #targets}. */
    public int currentTargetIndex = 0;
    public BukkitTask retargetTask;
    public boolean healing = false;
    public boolean roaming = false;
    public int sprintCooldown = 0;
    public int dodgeCooldown = 0;
    public int surroundAngle = 0;
    public int comboCount = 0;
    public int wtapCooldown = 0;
    public boolean wtapPhase = false;
    public int switchCooldown = 0;
    public int strafeDir = 1;
    public int shieldCooldown = 0;
    public int shieldDisabled = 0;
    public int eatCooldown = 0;
    public boolean eating = false;
    public ItemStack savedMainHand = null;
    public int totemDelay = 0;
    public boolean shieldRaised = false;
    /**
     * Boxed so that null can mean no value has been stored yet, distinct from true or false.
     */
    public Boolean lastInvis = null;

    /** Current retreat tier. */
    public int retreatTier = 0;
    public int tierTicks = 0;
    public int webCooldown = 0;
    public int pearlCooldown = 0;
    public int axeSwapTicks = 0;
    /** Weapon stashed while another item is held. */
    public ItemStack savedWeapon = null;
    public boolean bucketBusy = false;
    public int buildPhase = 0;
    public boolean bridging = false;
    /** Last chunk key processed. */
    public String chunkKey = null;
    /** Patrol points for this bot. */
    public final List<Location> patrolPoints = new ArrayList<>();
    /**
     * Index into patrolPoints, starting at the first point.
     */
    public int patrolIndex = 0;
    public boolean patrolling = false;
    public BukkitTask patrolTask = null;

    /**
     * All cooldowns, counters and flags start at zero or false; targets and patrol points start
     * empty.
     */
    public BotRecord(String name, Zombie zombie, Inventory gui) {
        this.name = name;
        this.zombie = zombie;
        this.gui = gui;
    }
}
