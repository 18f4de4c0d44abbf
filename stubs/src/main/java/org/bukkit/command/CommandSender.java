// Stand-in for the Bukkit API, not the real one: written from the calls of HatsGUIlite (see README.md).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
