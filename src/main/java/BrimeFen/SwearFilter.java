/*
 * Keeps one shared, lazily created copy of filter.yml from the plugin data folder: getFile builds
 * it on the first call and returns that same object afterwards, while a direct new SwearFilter()
 * is not stored. Load and save failures are logged at info level.
 */
package BrimeFen;

import java.io.File;

import me.SOLVATRO.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class SwearFilter extends YamlConfiguration {
    private static SwearFilter config;
    private File configFile;
    /**
     * Read as each object is built, so Main.instance must already be set.
     */
    private File df = Main.instance.getDataFolder();

    public static boolean Exists() {
        if (config == null) {
            return false;
        } else {
            return true;
        }
    }

    public SwearFilter() {
        configFile = new File(df, "filter.yml");

        // saveResource with false leaves an existing file untouched; only a missing one gets the
        // bundled default.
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
    
    public static SwearFilter getFile() {
        if (!Exists()) {
            config = new SwearFilter();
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
        Main.instance.saveResource("filter.yml", false);
    }
}
