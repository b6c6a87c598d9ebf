/* Stand-in for the Spigot 1.12.2 API (not the real one): a titled inventory of slots. */
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryType type, int size, String title) {
        this.type = type;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getName() {
        return title;
    }

    public InventoryType getType() {
        return type;
    }

    public ItemStack getItem(int slot) {
        return slot >= 0 && slot < items.length ? items[slot] : null;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** SLOT=ITEM, ... of the non-empty slots. */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                b.append(b.length() > 0 ? ", " : "").append(i).append('=').append(items[i]);
            }
        }
        return b.toString();
    }
}
