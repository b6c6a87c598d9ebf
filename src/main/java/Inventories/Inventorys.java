/*
 * Builds the chest and hopper menus the plugin shows a player, filling slots with the prebuilt
 * ItemStacks from Items. Most builders check the viewer's permissions slot by slot. Holding either
 * the slot's own permission or the shared InventoryGUIStar permission shows the real icon;
 * otherwise Items.errorItem takes its place. The titles are read from the plugin config once, when
 * the class is first loaded, so Main.instance and its config must be ready by then, and these
 * methods never reread them. Each call returns a new Inventory, which the caller still has to open
 * for the player.
 */
package Inventories;

import Mechanics.ConfigVariables;

import me.SOLVATRO.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Inventorys {
	
	/**
	 * Color codes written with & in the config are converted here, so each title holds
	 * display-ready text.
	 */
	public static String mainInvTitle = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("GUI-Titles.Main"));
	public static String amplifierInvTitle = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("GUI-Titles.Amplifier"));
	public static String colorInvTitle = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("GUI-Titles.Color"));
	public static String clearTitle = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("GUI-Titles.ChatClear"));

	/**
	 * Builds the five-row, 45-slot color picker. The sixteen color wools fill slots 10-16, 19-25
	 * and 28-29, which leaves the outer columns empty. Rainbow sits at 30, back at 36
	 * (bottom-left) and the grammar item at 44 (bottom-right).
	 */
	public static Inventory makeColorGUI(Player pl) {
		   Inventory inv = Bukkit.getServer().createInventory(null, 45, colorInvTitle);
		   inv.setItem(36, Items.backbutton);
		   // Example: a player with only InventoryGUI0 sees wool0 here but errorItem in every
		   // other color slot, while a player with InventoryGUIStar sees every color, rainbow
		   // included.
		   if (!pl.hasPermission(ConfigVariables.InventoryGUI0) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(10, Items.errorItem);
		   }else{
			   inv.setItem(10, Items.wool0);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI1) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(11, Items.errorItem);
		   }else{
			   inv.setItem(11, Items.wool1);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI2) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(12, Items.errorItem);
		   }else{
			   inv.setItem(12, Items.wool2);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI3) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(13, Items.errorItem);
		   }else{
			   inv.setItem(13, Items.wool3);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI4) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(14, Items.errorItem);
		   }else{
			   inv.setItem(14, Items.wool4);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI5) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(15, Items.errorItem);
		   }else{
			   inv.setItem(15, Items.wool5);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI6) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(16, Items.errorItem);
		   }else{
			   inv.setItem(16, Items.wool6);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI7) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(19, Items.errorItem);
		   }else{
			   inv.setItem(19, Items.wool7);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI8) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(20, Items.errorItem);
		   }else{
			   inv.setItem(20, Items.wool8);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUI9) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(21, Items.errorItem);
		   }else{
			   inv.setItem(21, Items.wool9);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUIa) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(22, Items.errorItem);
		   }else{
			   inv.setItem(22, Items.woola);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUIb) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(23, Items.errorItem);
		   }else{
			   inv.setItem(23, Items.woolb);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUIc) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(24, Items.errorItem);
		   }else{
			   inv.setItem(24, Items.woolc);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUId) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(25, Items.errorItem);
		   }else{
			   inv.setItem(25, Items.woold);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUIe) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(28, Items.errorItem);
		   }else{
			   inv.setItem(28, Items.woole);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUIf) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(29, Items.errorItem);
		   }else{
			   inv.setItem(29, Items.woolf);
		   }

		   if (!pl.hasPermission(ConfigVariables.InventoryGUIRainbow) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
			   inv.setItem(30, Items.errorItem);
		   }else{
			   inv.setItem(30, Items.rainbowWool);
		   }
		   // Unlike the slots above, the star permission does not unlock this one; only
		   // useGrammarPermission shows the grammar item.
		   if (pl.hasPermission(ConfigVariables.useGrammarPermission)){
			   inv.setItem(44, Items.grammar);
		   }else{
			   inv.setItem(44, Items.errorItem);
		   }
		return inv;
	}

	/**
	 * Builds a one-row, 9-slot menu. Normal at 0 and back at 8 are shown regardless of
	 * permissions. The five formatting options in slots 1-5 follow the own-or-star rule, and slots
	 * 6 and 7 stay empty.
	 */
	public static Inventory makeAmplifierGUI(Player pl) {
		Inventory inv = Bukkit.getServer().createInventory(null, 9, amplifierInvTitle);

		inv.setItem(0, Items.normal);
		inv.setItem(8, Items.backbutton);

        if (!pl.hasPermission(ConfigVariables.boldPermission) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
        	inv.setItem(1, Items.errorItem);
        }else{
        	inv.setItem(1, Items.bold);
        }
        if (!pl.hasPermission(ConfigVariables.italicPermission) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
        	inv.setItem(2, Items.errorItem);
        }else{
        	inv.setItem(2, Items.italic);
        }
        if (!pl.hasPermission(ConfigVariables.underlinePermission) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
        	inv.setItem(3, Items.errorItem);
        }else{
        	inv.setItem(3, Items.underline);
        }
        if (!pl.hasPermission(ConfigVariables.magicPermission) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
        	inv.setItem(4, Items.errorItem);
        }else{
        	inv.setItem(4, Items.magic);
        }
        if (!pl.hasPermission(ConfigVariables.strikethroughPermission) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
        	inv.setItem(5, Items.errorItem);
        }else{
        	inv.setItem(5, Items.strikethrough);
        }
		return inv;
	}

	/**
	 * Builds a three-row menu about target, viewed by pl, with ban, ban-IP, mute and kick at 10,
	 * 12, 14 and 16 and back at 26. No permission is checked in this method. As a side effect,
	 * each call also messages pl the target's IP address and UUID.
	 */
	public static Inventory makePlayerGUI(Player pl, Player target) {
		   Inventory inv = Bukkit.getServer().createInventory(null, 27, "Options for " + target.getName());
		   	inv.setItem(10, Items.ban);
		   	inv.setItem(12, Items.banip);
            inv.setItem(14, Items.mute);
            inv.setItem(16, Items.kick);
            String sIp = target.getAddress().toString().split("/")[1].split(":(?=[^:]*$)")[0];

            pl.sendMessage(ChatColor.RED + target.getName() + "'s ip is " + sIp);
            pl.sendMessage(ChatColor.RED + target.getName() + "'s UUID is " + target.getUniqueId());

            inv.setItem(26, Items.backbutton);
		return inv;
	}

	/**
	 * A hopper has five slots (0-4). The color-menu entry goes at 1 and the amplifier-menu entry
	 * at 3, leaving 0, 2 and 4 empty; both follow the own-or-star rule.
	 */
	public static Inventory makeMainGUI(Player pl) {
		   Inventory inv = Bukkit.getServer().createInventory(null, InventoryType.HOPPER,  mainInvTitle);
		   	if (!pl.hasPermission(ConfigVariables.InventoryGUIPerm) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
		        	inv.setItem(1, Items.errorItem);
		        }else{
		        	inv.setItem(1, Items.colorGui);
		        }
		        if (!pl.hasPermission(ConfigVariables.AmplifierInventoryGUIPerm) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
		        	inv.setItem(3, Items.errorItem);
		        }else{
		        	inv.setItem(3, Items.amplifierGui);
		        }
		return inv;
	}

	/**
	 * Same hopper layout as the main menu, with clear-self at 1 and clear-all at 3, each shown
	 * only with its own permission or the star permission.
	 */
	public static Inventory makeClearGUI(Player pl) {
		Inventory inv = Bukkit.getServer().createInventory(null, InventoryType.HOPPER,  clearTitle);
		if (!pl.hasPermission(ConfigVariables.ClearSelfPerm) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
        	inv.setItem(1, Items.errorItem);
        }else{
        	inv.setItem(1, Items.clearMyself);
        }
        if (!pl.hasPermission(ConfigVariables.ClearAllPerm) && !pl.hasPermission(ConfigVariables.InventoryGUIStar)){
        	inv.setItem(3, Items.errorItem);
        }else{
        	inv.setItem(3, Items.clearAll);
        }
		return inv;
	}
}
