/*
 * Holds settings.yml from the plugin data folder as one shared YAML configuration. Construction
 * copies the bundled default when the file is absent, then loads it; getFile returns the existing
 * copy or builds one. Load and save failures are logged at info level.
 */
package BrimeFen;

import java.io.File;

import me.SOLVATRO.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class Settings extends YamlConfiguration {
    private static Settings config;
    private File configFile;
    private File df = Main.instance.getDataFolder();

    public static boolean Exists() {
        if (config == null) {
            return false;
        } else {
            return true;
        }
    }

    public Settings() {
        // Setting the shared field here means any construction, not only getFile, becomes the copy
        // that Exists and getFile see.
        config = this;
        configFile = new File(df, "settings.yml");

        if (!configFile.exists()) {
            saveDefaultFile();
        }

        reloadFile();
    }

    public void reloadFile() {
        try {
            load(configFile);
        } catch (Exception e) {
            Main.instance.getLogger().info("Could not load " + configFile.getName() + ": " + e.getMessage());
        }
    }
    
    public static Settings getFile() {
        if (!Exists()) {
            config = new Settings();
        }
        return config;
    }

    public void save() {
        try {
            save(configFile);
        } catch (Exception e) {
            Main.instance.getLogger().info("Could not save " + configFile.getName() + ": " + e.getMessage());
        }
    }

    public void saveDefaultFile() {
        Main.instance.saveResource("settings.yml", false);
    }
}
