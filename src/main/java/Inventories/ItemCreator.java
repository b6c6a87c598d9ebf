/*
 * Factory helpers that turn a material and a name into the display ItemStacks used as menu icons;
 * Items calls them once per icon. The two color-wool helpers take their material from the config
 * key Materials.Color-GUI-Materials. They pick the wool color through the stack's legacy
 * durability value.
 */
package Inventories;

import me.SOLVATRO.Main;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

	public static ItemStack createIcons(Material material, String name) {
		ItemStack icon = new ItemStack(material);
		ItemMeta iconMeta = icon.getItemMeta();
		// Converts & color codes, so a name like "&c&lBan" shows as red bold.
		iconMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		icon.setItemMeta(iconMeta);
		return icon;
	}

	public static ItemStack createColorIcons(Material material, String name) {
		ItemStack icon = new ItemStack(material);
		ItemMeta iconMeta = icon.getItemMeta();
		// No & translation here: callers pass names that are already colored, such as a ChatColor
		// prefix followed by text.
		iconMeta.setDisplayName(name);
		icon.setItemMeta(iconMeta);
		return icon;
	}

	public static ItemStack createRainbowIcon(DyeColor woolColor, ChatColor nameColor, String itemName) { 
		@SuppressWarnings("deprecation")
		ItemStack stack = createColorIcons(Material.matchMaterial(Main.instance.getConfig().getString("Materials.Color-GUI-Materials")), nameColor.toString() + itemName);
		ItemMeta im = stack.getItemMeta();
		// A level-1 enchantment hidden by HIDE_ENCHANTS gives the icon an enchanted glow without
		// an enchantment line in its tooltip.
		im.addEnchant(Enchantment.DURABILITY, 1, false);
		im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		stack.setItemMeta(im);
		stack.setDurability(woolColor.getWoolData());
		return stack;
	}

	@SuppressWarnings("deprecation")
	public static ItemStack createColorIcon(DyeColor woolColor, ChatColor nameColor, String itemName) { 
		ItemStack stack = createColorIcons(Material.matchMaterial(Main.instance.getConfig().getString("Materials.Color-GUI-Materials")), nameColor.toString() + itemName);
		// The legacy data value selects the wool's block color, e.g. DyeColor.ORANGE yields orange
		// wool.
		stack.setDurability(woolColor.getWoolData());
		return stack;
	}
}
