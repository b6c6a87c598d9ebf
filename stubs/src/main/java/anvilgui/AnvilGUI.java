/* Stand-in for AnvilGUI (not the real library): opens an anvil before the player; the name the player types and takes from the result slot goes to the handler. */
package anvilgui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class AnvilGUI implements Listener {
    /** Gets the text; null closes the anvil, any other text is put back in it. */
    public interface ClickHandler {
        String onClick(Player player, String reply);
    }

    private final Player player;
    private final ClickHandler handler;
    private final Inventory inventory = Bukkit.getServer().createInventory(null, InventoryType.ANVIL, "Repairing");

    public AnvilGUI(JavaPlugin plugin, Player player, String insert, ClickHandler handler) {
        this.player = player;
        this.handler = handler;
        inventory.setItem(0, paper(insert));
        Bukkit.getPluginManager().registerEvents(this, plugin);
        player.openInventory(inventory);
    }

    private static ItemStack paper(String name) {
        ItemStack paper = new ItemStack(Material.PAPER);
        ItemMeta meta = paper.getItemMeta();
        meta.setDisplayName(name);
        paper.setItemMeta(meta);
        return paper;
    }

    @EventHandler
    public void onResult(InventoryClickEvent e) {
        if (e.getInventory() != inventory || e.getSlot() != 2 || e.getCurrentItem() == null) {
            return;
        }
        e.setCancelled(true);
        String reply = handler.onClick(player, e.getCurrentItem().getItemMeta().getDisplayName());
        if (reply == null) {
            player.closeInventory();
        } else {
            inventory.setItem(0, paper(reply));
        }
    }
}
