// Stand-in for the Bukkit API, not the real one: written from the calls of HatsGUIlite (see README.md).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
    private final ItemStack[] items;
    private final int storage;
    private final String name;

    public Inventory(int size, String name) {
        this(size, size, name);
    }

    /** Only the first storage slots take added items; the rest, such as armour, are set by slot. */
    protected Inventory(int size, int storage, String name) {
        items = new ItemStack[size];
        this.storage = storage;
        this.name = name;
    }

    public int getSize() {
        return items.length;
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public ItemStack[] getStorageContents() {
        return Arrays.copyOf(items, storage);
    }

    /** Stacks here hold one item each, so this counts the stacks equal to item. */
    public boolean containsAtLeast(ItemStack item, int amount) {
        int found = 0;
        for (ItemStack held : items) {
            if (item.equals(held)) {
                found++;
            }
        }
        return found >= amount;
    }

    /** Puts each item in the first empty storage slot; returns those with no room, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < added.length; i++) {
            int slot = Arrays.asList(items).subList(0, storage).indexOf(null);
            if (slot < 0) {
                left.put(i, added[i]);
            } else {
                items[slot] = added[i];
            }
        }
        return left;
    }
}
