// Stand-in for the Bukkit API, not the real one: written from the calls of HatsGUIlite (see README.md).
package org.bukkit.inventory;

/**
 * Slots 0 to 35 hold the player's items and take added ones, 36 to 39 the armour (39 the helmet)
 * and 40 the off hand.
 */
public class PlayerInventory extends Inventory {
    private static final int HELMET = 39;

    public PlayerInventory() {
        super(41, 36, "container.inventory");
    }

    public ItemStack getHelmet() {
        return getItem(HELMET);
    }

    public void setHelmet(ItemStack helmet) {
        setItem(HELMET, helmet);
    }
}
