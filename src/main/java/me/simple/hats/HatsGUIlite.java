/*
 * Adds a /hats command that opens a menu of named blocks and puts the clicked block on the
 * player's head. onEnable registers the click listener and fills one shared 54-slot inventory, and
 * onCommand opens that inventory for a player with permission. onInventoryClick cancels every
 * click while the menu is open, matches the clicked item's display name against fixed strings and
 * sets the helmet. The create methods build both the menu's contents and the helmets handed out,
 * and the two are tied together only by display name. A helmet pushed off by a new hat, or by
 * Remove Hat, is put back in the player's inventory unless the menu holds a matching stack.
 */
package me.simple.hats;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin and the listener it registers in onEnable, so the menu built there and
 * the click handler share the static field below.
 */
public class HatsGUIlite extends JavaPlugin implements Listener {

    /**
     * Built in onEnable and read by onCommand and onInventoryClick, it is null until onEnable
     * runs. Being static, the same object is shown to every viewer, and its title is what marks a
     * click as a menu click.
     */
    public static Inventory hatsMenu;

    @Override
    public void onEnable() {
        // Logs to the console only, with the colour constant prepended as a formatting code.
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "HatsGUIlite is coded by: ExampleDev!");
        // Registering this plugin as its own listener is what routes menu clicks to onInventoryClick.
        // The inventory it checks against is created on the next line, so both must stay in
        // onEnable.
        getServer().getPluginManager().registerEvents(this, this);
        // One shared inventory serves every player who runs /hats, with no holder. Clicks never
        // move its contents because every click while it is open is cancelled. 6 * 9 = 54 slots,
        // indices 0 to 53.
        hatsMenu = Bukkit.getServer().createInventory(null, 6 * 9, "§9§l§oHats Menu");

        // Slots are filled out of order, but together the 34 hat calls cover each index from 0 to
        // 33 once: the first three rows (0 to 26) and the first seven slots of the fourth row (27
        // to 33). A hat can move to another slot with no change in the click handler, which
        // matches by name and not by slot.
        hatsMenu.setItem(11, createGlassHat());
        hatsMenu.setItem(12, createDispenserHat());
        hatsMenu.setItem(13, createMelonHat());
        hatsMenu.setItem(0, createEnderChestHat());
        hatsMenu.setItem(1, createStoneHat());
        hatsMenu.setItem(2, createGravelHat());
        hatsMenu.setItem(3, createBeaconHat());
        hatsMenu.setItem(4, createSandHat());
        hatsMenu.setItem(5, createRedSandHat());
        hatsMenu.setItem(6, createIronOreHat());
        hatsMenu.setItem(7, createCoalOreHat());
        hatsMenu.setItem(8, createGoldOreHat());
        hatsMenu.setItem(9, createRedstoneOreHat());
        hatsMenu.setItem(10, createLapisOreHat());
        hatsMenu.setItem(17, createDiamondOreHat());
        hatsMenu.setItem(16, createEmeraldOreHat());
        hatsMenu.setItem(18, createRedstoneBlockHat());
        hatsMenu.setItem(19, createLapisBlockHat());
        hatsMenu.setItem(30, createCactusHat());
        hatsMenu.setItem(28, createCobbleStoneHat());
        hatsMenu.setItem(29, createObsidianHat());
        hatsMenu.setItem(25, createCoalBlockHat());
        hatsMenu.setItem(26, createIronBlockHat());
        hatsMenu.setItem(27, createGoldBlockHat());
        hatsMenu.setItem(32, createDiamondBlockHat());
        hatsMenu.setItem(31, createEmeraldBlockHat());
        hatsMenu.setItem(15, createIceHat());
        hatsMenu.setItem(20, createBrickHat());
        hatsMenu.setItem(21, createBookshelfHat());
        hatsMenu.setItem(22, createSpongeHat());
        hatsMenu.setItem(33, createPistonHat());
        hatsMenu.setItem(23, createHayBlockHat());
        hatsMenu.setItem(24, createTntHat());
        hatsMenu.setItem(14, createChestHat());
        // 49 = 5 * 9 + 4, so the remove item sits in column 4, the middle of the sixth and last
        // row, while slots 34 to 48 and 50 to 53 stay empty.
        hatsMenu.setItem(49, createRemoveHatItem());
    }



    @Override
    public void onDisable() {
        // Only logs. The menu is left as it is, and onEnable assigns a new inventory to the field
        // whenever it runs again.
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "HatsGUIlite is coded by: ExampleDev!");
    }
    /**
     * Handles every inventory click on the server, cancels each made while this menu's title is
     * showing, and acts only on named items clicked then. At most one branch matches, because no
     * two hat names share a "§b"-prefixed substring.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The clicker is cast to Player to reach the helmet slot, send messages and close the
        // window.
        Player p = (Player) e.getWhoClicked();
        // With the menu open, no click may move an item into or out of it: not one on an empty
        // slot, nor a shift-click on the player's own items below.
        if (e.getInventory().getName().equalsIgnoreCase(hatsMenu.getName())) {
            e.setCancelled(true);
        }
        // These returns come after the cancel above so that a click with no item, or with an item
        // that has no meta, is still blocked while the menu is open even though there is nothing
        // to match.
        if (e.getCurrentItem() == null) {
            return;
        }
        if (e.getCurrentItem().getItemMeta() == null) {
            return;
        }
        // Clicks in any other inventory end here untouched. Any inventory whose title equals the
        // menu's, ignoring case, passes this test and the one above.
        if (!e.getInventory().getName().equalsIgnoreCase(hatsMenu.getName())) {
            return;
        }
        // Read before a branch below replaces it, so that it can be given back at the end.
        ItemStack worn = p.getInventory().getHelmet();
        // Example: clicking the glass block in slot 11 matches "§bGlass", so the helmet becomes a
        // freshly built glass block and the window closes. The menu keeps its own stack in slot 11
        // because the click was cancelled.
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bGlass")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createGlassHat());
            // Closing right after setting the helmet means one click picks one hat. The later
            // tests still run against the same name, but none of them matches it.
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bDispenser")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createDispenserHat());
            p.closeInventory();
        }
        // An EnderChest item does not trip this test, because "§bEnderChest" contains "Chest" but
        // not "§bChest". Only its own branch further down fires.
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bChest")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createChestHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bMelon")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createMelonHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bIce")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createIceHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bBrick")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createBrickHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bBookshelf")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createBookshelfHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bSponge")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createSpongeHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bHayBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createHayBlockHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bTNT")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createTntHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bEnderChest")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createEnderChestHat());
            p.closeInventory();
        }
        // "§bCobbleStone" contains "Stone" but not "§bStone", so a cobblestone click skips this
        // branch and is handled only by its own test below.
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bStone")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createStoneHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bGravel")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createGravelHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bBeacon")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createBeaconHat());
            p.closeInventory();
        }
        // Likewise, "§bRedSand" has "Red" between "§b" and "Sand", so the red sand item skips this
        // branch and matches only the next one.
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bSand")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createSandHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bRedSand")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createRedSandHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bIronOre")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createIronOreHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bCoalOre")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createCoalOreHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bGoldOre")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createGoldOreHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bRedstoneOre")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createRedstoneOreHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bLapisOre")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createLapisOreHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bDiamondOre")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createDiamondOreHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bEmeraldOre")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createEmeraldOreHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bCactus")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createCactusHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bObsidian")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createObsidianHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bCobbleStone")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createCobbleStoneHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bCoalBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createCoalBlockHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bIronBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createIronBlockHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bGoldBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createGoldBlockHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bRedstoneBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createRedstoneBlockHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bLapisBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createLapisBlockHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bDiamondBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createDiamondBlockHat());
            p.closeInventory();
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bEmeraldBlock")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createEmeraldBlockHat());
            p.closeInventory();
        }
        // Only this test has an else, so the Remove Hat check runs only when the name lacks
        // "§bPiston". That name begins with "§c", so none of the "§b" tests above can match it
        // either.
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§bPiston")){
            e.setCancelled(true);
            p.getInventory().setHelmet(createPistonHat());
            p.closeInventory();
        }
        else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§cRemove Hat")) {
            e.setCancelled(true);
            p.sendMessage(ChatColor.RED + " You removed your hat! ");
            // Emptying the head slot makes the helmet null. The give-back step below then sees
            // that worn and the empty slot differ, and returns a helmet that did not come from the
            // menu.
            p.getInventory().setHelmet(null);
            p.closeInventory();
        }
        // A helmet that a branch above replaced goes back to the inventory, or to the ground when
        // that is full. The menu's own hats are not given back, as each is built afresh.
        if (worn != null && !worn.equals(p.getInventory().getHelmet())
                && !hatsMenu.containsAtLeast(worn, 1)) {
            // Example: a player wearing an iron helmet clicks Glass. worn is the iron helmet, the
            // helmet is now glass, and the menu holds no iron helmet, so it is added back. A click
            // that matched no branch leaves the helmet equal to worn, so nothing is given. addItem
            // returns the stacks that did not fit, keyed by index, and that map is empty when
            // everything fitted.
            for (ItemStack left : p.getInventory().addItem(worn).values()) {
                p.getWorld().dropItem(p.getLocation(), left);
            }
        }
    }
    /**
     * Each create method builds a single block item whose display name doubles as its lookup key
     * in onInventoryClick. The name and the string tested there must stay identical.
     */
    public ItemStack createGlassHat() {
        // new ItemStack with only a material makes a stack of one. Each call builds a new object,
        // so a helmet handed out is never the menu's own stack.
        ItemStack is = new ItemStack(Material.GLASS);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bGlass");
        // getItemMeta hands back a copy, so the new name takes effect only once the meta is set
        // back on the stack. Every create method below relies on this same step.
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createDispenserHat() {
        ItemStack is = new ItemStack(Material.DISPENSER);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bDispenser");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createChestHat() {
        ItemStack is = new ItemStack(Material.CHEST);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bChest");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createMelonHat() {
        ItemStack is = new ItemStack(Material.MELON_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bMelon");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createIceHat() {
        ItemStack is = new ItemStack(Material.ICE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bIce");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createBrickHat() {
        ItemStack is = new ItemStack(Material.BRICK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bBrick");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createBookshelfHat() {
        ItemStack is = new ItemStack(Material.BOOKSHELF);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bBookshelf");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createSpongeHat() {
        ItemStack is = new ItemStack(Material.SPONGE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bSponge");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createHayBlockHat() {
        ItemStack is = new ItemStack(Material.HAY_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bHayBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createTntHat() {
        ItemStack is = new ItemStack(Material.TNT);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bTNT");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createRemoveHatItem() {
        // The barrier's "§c" name falls outside every "§b" hat test. It therefore matches only the
        // Remove Hat branch in the click handler and is never put on a player's head.
        ItemStack is = new ItemStack(Material.BARRIER);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§cRemove Hat");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createEnderChestHat() {
        ItemStack is = new ItemStack(Material.ENDER_CHEST);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bEnderChest");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createStoneHat() {
        ItemStack is = new ItemStack(Material.STONE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bStone");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createGravelHat() {
        ItemStack is = new ItemStack(Material.GRAVEL);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bGravel");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createBeaconHat() {
        ItemStack is = new ItemStack(Material.BEACON);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bBeacon");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createSandHat() {
        ItemStack is = new ItemStack(Material.SAND);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bSand");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createRedSandHat() {
        // The display name "§bRedSand" is the key tested in onInventoryClick, whatever the material is.
        ItemStack is = new ItemStack(Material.RED_SANDSTONE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bRedSand");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createIronOreHat() {
        ItemStack is = new ItemStack(Material.IRON_ORE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bIronOre");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createCoalOreHat() {
        ItemStack is = new ItemStack(Material.COAL_ORE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bCoalOre");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createGoldOreHat() {
        ItemStack is = new ItemStack(Material.GOLD_ORE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bGoldOre");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createRedstoneOreHat() {
        ItemStack is = new ItemStack(Material.REDSTONE_ORE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bRedstoneOre");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createLapisOreHat() {
        ItemStack is = new ItemStack(Material.LAPIS_ORE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bLapisOre");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createDiamondOreHat() {
        ItemStack is = new ItemStack(Material.DIAMOND_ORE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bDiamondOre");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createEmeraldOreHat() {
        ItemStack is = new ItemStack(Material.EMERALD_ORE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bEmeraldOre");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createCactusHat() {
        ItemStack is = new ItemStack(Material.CACTUS);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bCactus");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createCobbleStoneHat() {
        ItemStack is = new ItemStack(Material.COBBLESTONE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bCobbleStone");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createObsidianHat() {
        ItemStack is = new ItemStack(Material.OBSIDIAN);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bObsidian");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createCoalBlockHat() {
        ItemStack is = new ItemStack(Material.COAL_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bCoalBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createIronBlockHat() {
        ItemStack is = new ItemStack(Material.IRON_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bIronBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createGoldBlockHat() {
        ItemStack is = new ItemStack(Material.GOLD_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bGoldBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createRedstoneBlockHat() {
        ItemStack is = new ItemStack(Material.REDSTONE_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bRedstoneBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createLapisBlockHat() {
        ItemStack is = new ItemStack(Material.LAPIS_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bLapisBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createDiamondBlockHat() {
        ItemStack is = new ItemStack(Material.DIAMOND_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bDiamondBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createEmeraldBlockHat() {
        ItemStack is = new ItemStack(Material.EMERALD_BLOCK);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bEmeraldBlock");
        is.setItemMeta(im);
        return is;
    }
    public ItemStack createPistonHat() {
        ItemStack is = new ItemStack(Material.PISTON_BASE);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName("§bPiston");
        is.setItemMeta(im);
        return is;
    }

    /**
     * Returns true on every path, including the error messages, so the server never answers with
     * the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[]args){
        // Only a player can wear a hat, so the console is told so before the cast below.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + " Only players can use this command!");
            return true;
        }
        // The cast is reached only after the instanceof test above, so a console sender never gets
        // this far.
        Player jucator = (Player)sender;
        // The player check runs before this name test, so any command routed here by a non-player
        // gets the player-only message whatever its name.
        if(cmd.getName().equalsIgnoreCase("hats")) {
            // Players without hats.use are told so, and the menu is not opened.
            if (!sender.hasPermission("hats.use")) {
                sender.sendMessage(ChatColor.RED + " You do not have permission!");
                return true;
            }
            // Each player who passes opens the same static inventory, so all viewers see one
            // shared set of items. The click handler keeps that set unchanged by cancelling every
            // click.
            jucator.openInventory(hatsMenu);
        }
        return true;
    }
}
