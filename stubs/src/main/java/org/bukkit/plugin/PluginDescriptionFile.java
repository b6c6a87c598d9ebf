/* Stand-in for the Spigot 1.12.2 API (not the real one): what plugin.yml says of the plug-in. */
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

public class PluginDescriptionFile {
    private final YamlConfiguration yml = new YamlConfiguration();

    public PluginDescriptionFile(URL pluginYml) throws IOException {
        try (Reader reader = new InputStreamReader(pluginYml.openStream(), StandardCharsets.UTF_8)) {
            yml.load(reader);
        }
    }

    public String getName() {
        return yml.getString("name");
    }

    public String getVersion() {
        return yml.getString("version");
    }

    public String getMain() {
        return yml.getString("main");
    }

    public String getDescription() {
        return yml.getString("description");
    }

    /**
     * Only the authors list is read here, unlike Bukkit, which also puts a single author entry
     * first.
     */
    public List<String> getAuthors() {
        return yml.getStringList("authors");
    }

    /** Each command name, with its section (aliases ...). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getCommands() {
        return (Map<String, Object>) yml.get("commands");
    }

    public List<String> getAliases(String command) {
        return yml.getStringList("commands." + command + ".aliases");
    }
}
