package me.simple.hats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Each test starts the stand-in server, which loads the plug-in from plugin.yml, and types lines into it. */
public class HatsGUIliteTest {
    private static final String CREDIT = "[console] §8HatsGUIlite is coded by: ExampleDev!";
    private static final String MENU = "§9§l§oHats Menu";
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private Server server;

    /**
     * A new Server is built on each call, so one test can restart with other permissions; it
     * returns only what loading and onEnable printed.
     */
    private String start(String... permissions) throws Exception {
        server = new Server(new PrintStream(bytes, true, "UTF-8"), "Steve", permissions);
        server.load(getClass().getClassLoader());
        return printed();
    }

    /**
     * handle gives false only for stop, so this helper cannot be used to stop the server; it
     * returns only this line's output.
     */
    private String type(String line) throws Exception {
        assertTrue(server.handle(line));
        return printed();
    }

    /**
     * The text is read and then the buffer is cleared, so each call gives only what was printed
     * since the previous call; UTF-8 on both sides keeps the § colour codes intact.
     */
    private String printed() throws Exception {
        String text = bytes.toString("UTF-8");
        bytes.reset();
        return text;
    }

    @Test
    public void enablePrintsTheCreditAndBuildsTheMenu() throws Exception {
        assertTrue(start("hats.use").contains(CREDIT));
        Inventory menu = HatsGUIlite.hatsMenu;
        assertEquals(54, menu.getSize());
        assertEquals(MENU, menu.getName());
        Set<String> hats = new HashSet<>();
        // The expected layout is hats in slots 0 to 33, the remove button in 49, and nothing
        // anywhere else.
        for (int slot = 0; slot < 54; slot++) {
            ItemStack item = menu.getItem(slot);
            if (slot < 34) {
                assertTrue(item.getItemMeta().getDisplayName().startsWith("§b"));
                hats.add(item.getItemMeta().getDisplayName());
            } else if (slot == 49) {
                assertEquals("§cRemove Hat", item.getItemMeta().getDisplayName());
            } else {
                assertNull(item);
            }
        }
        // The set merges equal names, so a size of 34 means all 34 hat names are different.
        assertEquals(34, hats.size());
    }

    @Test
    public void hatsOpensTheMenuOnlyWithPermission() throws Exception {
        start("hats.use");
        assertTrue(type("/hats").contains("open: " + MENU));
        // No permissions this time, so the player lacks hats.use.
        start();
        String out = type("/hats");
        assertTrue(out.contains("[Steve] §c You do not have permission!"));
        assertTrue(out.contains("open: none"));
    }

    @Test
    public void everyHatClickedGoesOnTheHead() throws Exception {
        start("hats.use");
        // Slot 39 is the helmet slot of PlayerInventory, so the player starts out wearing a
        // diamond helmet.
        type("set 39 DIAMOND_HELMET");
        for (int slot = 0; slot < 34; slot++) {
            // The menu is opened again each round because every hat click closes it, as "open:
            // none" shows.
            type("/hats");
            ItemStack hat = HatsGUIlite.hatsMenu.getItem(slot);
            String out = type("click " + slot);
            // This matches ItemStack.toString for a named stack: the type, a space, then the
            // display name, for example "GLASS §bGlass".
            String head = hat.getType() + " " + hat.getItemMeta().getDisplayName();
            // The worn helmet goes back to the inventory once; the hats it is swapped for do not.
            assertTrue(out, out.contains("cancelled: true, open: none, head: " + head
                    + ", inventory: [DIAMOND_HELMET]\n"));
            // The slot must still hold the same object, so a click leaves the shared menu
            // unchanged.
            assertSame(hat, HatsGUIlite.hatsMenu.getItem(slot));
        }
    }

    @Test
    public void removeHatEmptiesTheHead() throws Exception {
        start("hats.use");
        type("/hats");
        type("click 0");
        type("/hats");
        // Slot 49 is the Remove Hat button.
        String out = type("click 49");
        assertTrue(out.contains("[Steve] §c You removed your hat! "));
        assertTrue(out.contains("cancelled: true, open: none, head: nothing\n"));
        // This fills all 36 storage slots, 0 to 35, so addItem finds no room and the removed
        // helmet must go elsewhere.
        for (int slot = 0; slot < 36; slot++) {
            type("set " + slot + " STONE");
        }
        type("set 39 DIAMOND_HELMET");
        type("/hats");
        assertTrue(type("click 49").contains("[world] dropped DIAMOND_HELMET at Steve's feet"));
    }

    @Test
    public void clicksOnAnEmptySlotOrOutsideTheMenuChangeNothing() throws Exception {
        start("hats.use");
        type("/hats");
        // Cancelled, so that nothing can be put into the shared menu.
        assertTrue(type("click 40").contains("cancelled: true, open: " + MENU + ", head: nothing"));
        // Slot 11 puts the glass hat on and closes the menu, so the next click lands on the
        // player's own inventory.
        type("click 11");
        // Slot 39 there is the helmet slot outside the menu, so the event is not cancelled.
        assertTrue(type("click 39").contains("cancelled: false, open: none, head: GLASS §bGlass"));
    }

    @Test
    public void disablePrintsTheCredit() throws Exception {
        start("hats.use");
        // stop makes handle call onDisable and return false.
        assertFalse(server.handle("stop"));
        assertTrue(printed().contains(CREDIT));
    }
}
