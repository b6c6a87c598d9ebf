/*
 * Holds permissions.yml from the plugin data folder as one lazily created YAML configuration
 * returned by getFile, copying the bundled default first when the file is absent.
 */
package BrimeFen;

import java.io.File;

import me.SOLVATRO.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class Permissions extends YamlConfiguration {
    private static Permissions config;
    private File configFile;
    private File df = Main.instance.getDataFolder();

    public static boolean Exists() {
        if(config == null) {
            return false;
        } else { 
            return true;
        }
    }

    public Permissions() {
        configFile = new File(df, "permissions.yml");

        if (!configFile.exists()) {
            saveDefaultFile();
        }

        reloadFile();
    }

    public void reloadFile() {
        try {
            // Errors are dropped without a log, so a bad file shows up only as missing keys, which
            // getString returns as null.
            load(configFile);
        } catch (Exception e) {
        }
    }

    public static Permissions getFile() {
        if (!Exists()) {
            config = new Permissions();
        }
        return config;
    }

    public void save() {
        try {
            save(configFile);
        } catch (Exception e) {

        }
    }

    public void saveDefaultFile() {
        Main.instance.saveResource("permissions.yml", false);
    }
}
