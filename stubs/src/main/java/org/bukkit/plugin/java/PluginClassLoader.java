/* Stand-in for the Spigot 1.12.2 server (not the real one): loads one plug-in's classes and resources from its jar, its own first. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.PluginDescriptionFile;

public class PluginClassLoader extends URLClassLoader {
    final PluginDescriptionFile description;
    final File dataFolder;

    public PluginClassLoader(File jar, File pluginsFolder, ClassLoader parent) throws IOException {
        super(new URL[] {jar.toURI().toURL()}, parent);
        URL pluginYml = findResource("plugin.yml");
        if (pluginYml == null) {
            throw new IOException(jar + " has no plugin.yml");
        }
        description = new PluginDescriptionFile(pluginYml);
        dataFolder = new File(pluginsFolder, description.getName());
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            // Classes in the jar win over the parent's here, unlike Bukkit's loader, which asks
            // the parent first and then other plug-ins' loaders.
            if (c == null) {
                try {
                    c = findClass(name);
                } catch (ClassNotFoundException e) {
                    c = super.loadClass(name, false);
                }
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }
}
