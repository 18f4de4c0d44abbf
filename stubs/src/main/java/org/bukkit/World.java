// Stand-in for the Bukkit API, not the real one: written from the calls of HatsGUIlite (see README.md).
package org.bukkit;

import java.io.PrintStream;
import org.bukkit.inventory.ItemStack;

/** The stand-in has no blocks or entities: a dropped item is only printed. */
public class World {
    private final PrintStream out;

    public World(PrintStream out) {
        this.out = out;
    }

    public void dropItem(Location location, ItemStack item) {
        out.println("[world] dropped " + item + " at " + location);
    }
}
