package BrimeFen;

import java.io.File;

import me.SOLVATRO.Main;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Each player's own ChatColor file, players/UUID.yml in the data folder. cfile and config hold
 * whichever player was loaded or created last.
 */
public class PlayerConfig {
    public static File cfile;
    public static YamlConfiguration config;

    public static void load(Player p) {
        // The file is named by UUID, so a player who changes name keeps the same file.
        cfile = new File(Main.instance.getDataFolder(), "players" + File.separator + p.getUniqueId() + ".yml");
        config = YamlConfiguration.loadConfiguration(cfile);
    }

    /**
     * Points cfile at the player's file and gives config that player's defaults; the values are
     * strings because the callers compare strings.
     */
    public static void create(Player p) {
        load(p);
        // This replaces the config just loaded, so values already in the player's file are
        // dropped. Nothing reaches disk until save().
        config = new YamlConfiguration();
        config.set("stats.chatColor", "1");
        config.set("stats.amplifier", "1");
        config.set("grammar.use", "0");
        config.set("commandspy.use", "0");
    }

    /**
     * This writes only the player loaded or created last. mkdirs makes players/ on the first save.
     */
    public static void save() {
        try {
            cfile.getParentFile().mkdirs();
            config.save(cfile);
        } catch (Exception e) {
            Main.instance.getLogger().info("Could not save " + cfile.getName() + ": " + e.getMessage());
        }
    }

    public static YamlConfiguration get() {
        return config;
    }
}
