// Stand-in for Bukkit's Zombie.
package org.bukkit.entity;

public class Zombie {
    private String customName;

    public void setCustomName(String name) {
        customName = name;
    }

    public void remove() {
        // Only prints, whereas Bukkit's remove takes the entity out of the world.
        System.out.println("Removed zombie " + customName + ".");
    }
}
