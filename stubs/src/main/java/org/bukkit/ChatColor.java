// Stand-in for the Bukkit API, not the real one: written from the calls of HatsGUIlite (see README.md).
package org.bukkit;

public enum ChatColor {
    DARK_GRAY('8'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
