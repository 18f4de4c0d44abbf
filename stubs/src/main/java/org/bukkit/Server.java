// Stand-in server, not a real one (see README.md): it loads one plug-in through its plugin.yml, gives
// it one player, routes the commands and clicks typed on standard input to it and prints what happens.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Player player;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[console] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private Map<String, Object> commands;
    private JavaPlugin plugin;

    public Server(PrintStream out, String playerName, String... permissions) {
        this.out = out;
        player = new Player(playerName, Arrays.asList(permissions), out);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * The holder argument is ignored, so the inventory has no owner; in Bukkit the holder becomes
     * the inventory's holder.
     */
    public Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    /** Reads plugin.yml through the loader, creates the class that its main names and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        commands = (Map<String, Object>) description.get("commands");
        Bukkit.setServer(this);
        Class<?> main = Class.forName((String) description.get("main"), true, loader);
        plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Runs one typed line and prints the player's state after it; false once the line is stop. */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+");
        String status = "";
        if (words[0].startsWith("/")) {
            String name = words[0].substring(1);
            // Only commands declared in plugin.yml reach onCommand; any other command prints
            // "Unknown command".
            if (commands == null || !commands.containsKey(name)) {
                out.println("Unknown command: " + name);
            } else {
                plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
            }
        } else if (words[0].equals("click") && words.length == 2) {
            Inventory open = player.getOpenInventory();
            // With no menu open, a click falls on the player's own inventory at the given slot.
            InventoryClickEvent click = new InventoryClickEvent(player, open == null ? player.getInventory() : open,
                    Integer.parseInt(words[1]));
            pluginManager.callEvent(click);
            status = "cancelled: " + click.isCancelled() + ", ";
        } else if (words[0].equals("set") && words.length == 3) {
            player.getInventory().setItem(Integer.parseInt(words[1]), new ItemStack(Material.valueOf(words[2])));
        } else if (words[0].equals("stop")) {
            plugin.onDisable();
            return false;
        } else {
            out.println("Type /COMMAND ARGS, click SLOT, set SLOT MATERIAL or stop");
        }
        Inventory open = player.getOpenInventory();
        ItemStack head = player.getInventory().getHelmet();
        List<String> items = new ArrayList<>();
        for (ItemStack item : player.getInventory().getStorageContents()) {
            if (item != null) {
                items.add(item.toString());
            }
        }
        out.println(status + "open: " + (open == null ? "none" : open.getName()) + ", head: "
                + (head == null ? "nothing" : head) + (items.isEmpty() ? "" : ", inventory: " + items));
        return true;
    }

    /** Arguments: the plug-in's jar, the player's name, then the player's permissions. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Server server = new Server(out, args[1], Arrays.copyOfRange(args, 2, args.length));
        URL jar = new File(args[0]).toURI().toURL();
        server.load(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!server.handle(line)) {
                    return;
                }
            } catch (RuntimeException e) {
                out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
