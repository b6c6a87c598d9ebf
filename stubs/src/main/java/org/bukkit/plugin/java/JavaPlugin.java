/* Stand-in for the Spigot 1.12.2 API (not the real one): the plug-in's main class, with its data folder, config.yml and logger. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private final PluginClassLoader loader = (PluginClassLoader) getClass().getClassLoader();
    private FileConfiguration config;
    private Logger logger;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return loader.description;
    }

    public File getDataFolder() {
        return loader.dataFolder;
    }

    public CraftServer getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        // The name goes to the server unchanged here; Bukkit lowercases it, tries the
        // plugin-prefixed name too, and gives null for another plug-in's command.
        return getServer().getCommand(name);
    }

    /** Lines as [LEVEL] [NAME] TEXT. */
    public Logger getLogger() {
        if (logger == null) {
            logger = Logger.getAnonymousLogger();
            logger.setUseParentHandlers(false);
            logger.addHandler(new Handler() {
                @Override
                public void publish(LogRecord record) {
                    Bukkit.getServer().print("[" + record.getLevel() + "] [" + getDescription().getName() + "] " + record.getMessage());
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
        }
        return logger;
    }

    /** config.yml of the data folder, with the jar's config.yml as its defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        URL defaults = loader.findResource("config.yml");
        if (defaults != null) {
            YamlConfiguration yml = new YamlConfiguration();
            try (Reader reader = new InputStreamReader(defaults.openStream(), StandardCharsets.UTF_8)) {
                yml.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            config.setDefaults(yml);
        }
    }

    public void saveDefaultConfig() {
        if (!new File(getDataFolder(), "config.yml").exists()) {
            saveResource("config.yml", false);
        }
    }

    /** Copies a file of the jar into the data folder; a name the jar lacks is refused. */
    public void saveResource(String name, boolean replace) {
        URL url = loader.findResource(name);
        if (url == null) {
            throw new IllegalArgumentException("The embedded resource '" + name + "' cannot be found");
        }
        File out = new File(getDataFolder(), name);
        // Bukkit logs a warning here rather than returning silently.
        if (out.exists() && !replace) {
            return;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = url.openStream()) {
            Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Bukkit logs a failed copy as severe instead of throwing.
            throw new UncheckedIOException(e);
        }
    }
}
