/* Stand-in for the Spigot 1.12.2 API (not the real one): the enchantment the plug-in puts on an icon. */
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment();
}
