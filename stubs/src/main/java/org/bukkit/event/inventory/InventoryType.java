/* Stand-in for the Spigot 1.12.2 API (not the real one): the kinds of inventory the plug-in and the anvil open, with their sizes. */
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27), HOPPER(5), ANVIL(3);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }
}
