// Stand-in for the Bukkit API, not the real one: written from the calls of HatsGUIlite (see README.md).
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private final PrintStream out;
    private final PlayerInventory inventory = new PlayerInventory();
    private final World world;
    private Inventory openInventory;

    public Player(String name, List<String> permissions, PrintStream out) {
        this.name = name;
        this.permissions = permissions;
        this.out = out;
        world = new World(out);
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(name + "'s feet");
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The inventory this player has open, or null when none is. */
    public Inventory getOpenInventory() {
        // This gives an Inventory, or null when nothing is open; in Bukkit getOpenInventory
        // returns an InventoryView, which is never null.
        return openInventory;
    }

    public void openInventory(Inventory opened) {
        openInventory = opened;
    }

    public void closeInventory() {
        openInventory = null;
    }
}
