/* Stand-in for the Spigot 1.12.2 API (not the real one): an item, equal to another of the same material, durability and meta. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.clone();
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemStack)) {
            return false;
        }
        ItemStack other = (ItemStack) o;
        return type == other.type && durability == other.durability && meta.equals(other.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, durability, meta);
    }

    /** MATERIAL[:DURABILITY] [DISPLAY NAME], as the console server prints a slot. */
    @Override
    public String toString() {
        String name = meta.getDisplayName();
        return type + (durability != 0 ? ":" + durability : "") + (name != null ? " " + name : "");
    }
}
