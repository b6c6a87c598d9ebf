/*
 * Loads chat messages, a staff chat format, an item stack and permission node strings into static
 * fields. It reads the main plugin config through Main.instance and the permissions file through
 * Permissions.getFile(). Every field is set once, in textual order, when the class is first
 * initialized, and nothing here reads the files again, so later edits only show up after a fresh
 * class load. Main.instance and the permissions file must be ready before any other class first
 * touches a field here. The permission strings go to hasPermission checks elsewhere, for example
 * in Grammar and Emojis.
 */
package Mechanics;

import BrimeFen.Permissions;

import me.SOLVATRO.Main;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;

public class ConfigVariables {

    /**
     * Declared before ErrorMsg because static initializers run top to bottom; if the two were
     * swapped, ErrorMsg would translate a value that is still null. The key must exist in the
     * config, since the raw text goes straight into the translation.
     */
    static String ErrorMsgRaw = Main.instance.getConfig().getString("Messages.NoPermissions");
    /**
     * Turns '&' codes into the section-sign codes the client renders, so "&cNo access" arrives as
     * red text.
     */
    public static String ErrorMsg = ChatColor.translateAlternateColorCodes('&', ErrorMsgRaw);

    public static String ColorPerm = Permissions.getFile().getString("Permissions.useColor");

    public static String ClearPerm = Permissions.getFile().getString("Permissions.chatClear");

    public static String StaffChat = Permissions.getFile().getString("Permissions.staffChat");
    /**
     * Package-private and, like ErrorMsgRaw, placed above the translated field that reads it, so
     * it is already set when that field initializes.
     */
    static String StaffChatFormatRaw = Main.instance.getConfig().getString("Format.StaffChat");
    public static String StaffChatFormat = ChatColor.translateAlternateColorCodes('&', StaffChatFormatRaw);

    public static String InventoryGUIPerm = Permissions.getFile().getString("GUI-Permissions.openColor");
    /**
     * Reads the same key as ChatAmplifierPermission below, so the two always hold the same node.
     */
    public static String AmplifierInventoryGUIPerm = Permissions.getFile().getString("GUI-Permissions.openAmplifier");
    static String ClearGUIPerm = Permissions.getFile().getString("Chat-Clear-GUI-Name");

    public static String InventoryGUIStar = Permissions.getFile().getString("GUI-Permissions.openAllInventorys");

    /**
     * One node per color code character, 0 to 9 here and a to f below, matching the digit or
     * letter that follows '&' in a color code.
     */
    public static String InventoryGUI1 = Permissions.getFile().getString("ColorPermissions.1");
    public static String InventoryGUI2 = Permissions.getFile().getString("ColorPermissions.2");
    public static String InventoryGUI3 = Permissions.getFile().getString("ColorPermissions.3");
    public static String InventoryGUI4 = Permissions.getFile().getString("ColorPermissions.4");
    public static String InventoryGUI5 = Permissions.getFile().getString("ColorPermissions.5");
    public static String InventoryGUI6 = Permissions.getFile().getString("ColorPermissions.6");
    public static String InventoryGUI7 = Permissions.getFile().getString("ColorPermissions.7");
    public static String InventoryGUI8 = Permissions.getFile().getString("ColorPermissions.8");
    public static String InventoryGUI9 = Permissions.getFile().getString("ColorPermissions.9");
    public static String InventoryGUI0 = Permissions.getFile().getString("ColorPermissions.0");

    public static String InventoryGUIa = Permissions.getFile().getString("ColorPermissions.a");
    public static String InventoryGUIb = Permissions.getFile().getString("ColorPermissions.b");
    public static String InventoryGUIc = Permissions.getFile().getString("ColorPermissions.c");
    public static String InventoryGUId = Permissions.getFile().getString("ColorPermissions.d");
    public static String InventoryGUIe = Permissions.getFile().getString("ColorPermissions.e");
    public static String InventoryGUIf = Permissions.getFile().getString("ColorPermissions.f");

    public static String InventoryGUIRainbow = Permissions.getFile().getString("ColorPermissions.Rainbow");

    public static String ChatAmplifierPermission = Permissions.getFile().getString("GUI-Permissions.openAmplifier");

    public static String useGrammarPermission = Permissions.getFile().getString("Permissions.useGrammar");

    public static String italicPermission = Permissions.getFile().getString("AmplifierPermissions.Italic");
    public static String boldPermission = Permissions.getFile().getString("AmplifierPermissions.Bold");
    public static String magicPermission = Permissions.getFile().getString("AmplifierPermissions.Magic");
    public static String underlinePermission = Permissions.getFile().getString("AmplifierPermissions.Underline");
    public static String strikethroughPermission = Permissions.getFile().getString("AmplifierPermissions.Strikethrough");


    /**
     * getItemStack yields null when the key is absent or does not hold an item, so readers of this
     * field must allow for null.
     */
    static ItemStack ColorGUIBlock = Main.instance.getConfig().getItemStack("Color-GUI-Materials");

    public static String ClearSelfPerm = Permissions.getFile().getString("Permissions.clearOwnChat");

    public static String ClearAllPerm = Permissions.getFile().getString("Permissions.clearGlobalChat");


}
