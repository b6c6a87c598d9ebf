/*
 * Stand-in for a Spigot 1.12.2 server (not CraftBukkit): loads one plug-in jar from plugins/ by its plugin.yml,
 * enables it, runs the scheduler at 20 ticks a second and takes the console lines below from standard input.
 *   join NAME [NODE ...] | quit NAME | NAME: TEXT | click NAME SLOT | anvil NAME TEXT | stop | a console command
 */
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer {
    private static final Pattern CHAT = Pattern.compile("(\\S+): (.*)");

    /** What Bukkit.getVersion() says; -Dstandin.version sets it. */
    public String version = System.getProperty("standin.version", "git-Spigot-standin (MC: 1.12.2)");
    /** The plug-ins that count as enabled; -Dstandin.plugins=A,B adds to them. */
    public final Set<String> plugins = new HashSet<String>(Arrays.asList(System.getProperty("standin.plugins", "").split(",")));
    /** Every line printed, in order. */
    public final List<String> output = new ArrayList<String>();

    private final File folder;
    private final PrintStream out;
    private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new CommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public void sendMessage(String message) {
            print("[CONSOLE] " + message);
        }

        @Override
        public boolean hasPermission(String node) {
            return true;
        }
    };
    private JavaPlugin plugin;
    private boolean running = true;

    /** A server running in folder; out, if not null, gets each printed line too. */
    public CraftServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Loads the plug-in from its jar (or classes folder) by its plugin.yml and enables it. */
    public void load(File jar) throws Exception {
        PluginClassLoader loader = new PluginClassLoader(jar, new File(folder, "plugins"), getClass().getClassLoader());
        for (String name : loader.getDescription().getCommands().keySet()) {
            PluginCommand command = new PluginCommand(name);
            commands.put(name.toLowerCase(Locale.ROOT), command);
            for (String alias : loader.getDescription().getAliases(name)) {
                commands.put(alias.toLowerCase(Locale.ROOT), command);
            }
        }
        plugins.add(loader.getDescription().getName());
        plugin = (JavaPlugin) loader.loadClass(loader.getDescription().getMain()).getDeclaredConstructor().newInstance();
        print("[INFO] Enabling " + loader.getDescription().getName() + " v" + loader.getDescription().getVersion());
        try {
            plugin.onEnable();
        } catch (RuntimeException | LinkageError e) {
            severe("Error occurred while enabling " + loader.getDescription().getName(), e);
        }
    }

    public void print(String line) {
        output.add(line);
        if (out != null) {
            out.println(line);
        }
    }

    public void severe(String message, Throwable cause) {
        print("[SEVERE] " + message + ": " + cause);
        cause.printStackTrace();
    }

    public boolean isRunning() {
        return running;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * A snapshot list is returned, so later joins and quits don't show in it; CraftBukkit returns
     * a live read-only view instead.
     */
    public Collection<CraftPlayer> getOnlinePlayers() {
        return new ArrayList<CraftPlayer>(players.values());
    }

    public CraftPlayer getPlayerExact(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * Any size is accepted here, while CraftBukkit rejects a chest size that is not a multiple of
     * 9.
     */
    public Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(InventoryType.CHEST, size, title);
    }

    public Inventory createInventory(Object holder, InventoryType type, String title) {
        return new Inventory(type, type.getDefaultSize(), title);
    }

    public int broadcastMessage(String message) {
        for (CraftPlayer player : getOnlinePlayers()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        print("[INFO] " + sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        // The executor's false return is ignored and no plugin.yml permission is tested, whereas
        // Bukkit checks the permission first and sends the usage text when onCommand returns
        // false.
        if (command.getExecutor() != null) {
            try {
                command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch (RuntimeException | LinkageError e) {
                severe("Unhandled exception executing command '" + words[0] + "'", e);
            }
        }
        return true;
    }

    /** Runs one tick of the scheduler. */
    public void tick() {
        scheduler.tick();
    }

    /** Handles one console line. */
    public void line(String line) {
        String[] words = line.trim().split(" +");
        Matcher chat = CHAT.matcher(line.trim());
        if (words[0].equals("join") && words.length > 1) {
            CraftPlayer player = new CraftPlayer(words[1], Arrays.asList(words).subList(2, words.length), 50000 + players.size());
            players.put(words[1].toLowerCase(Locale.ROOT), player);
            print("[INFO] " + words[1] + " joined the game");
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("quit") && words.length == 2 && players.remove(words[1].toLowerCase(Locale.ROOT)) != null) {
            print("[INFO] " + words[1] + " left the game");
        } else if (words[0].equals("click") && words.length == 3 && getPlayerExact(words[1]) != null) {
            click(getPlayerExact(words[1]), Integer.parseInt(words[2]));
        } else if (words[0].equals("anvil") && words.length > 2 && getPlayerExact(words[1]) != null) {
            anvil(getPlayerExact(words[1]), line.trim().split(" +", 3)[2]);
        } else if (line.trim().equals("stop")) {
            stop();
        } else if (chat.matches() && getPlayerExact(chat.group(1)) != null) {
            chat(getPlayerExact(chat.group(1)), chat.group(2));
        } else if (!line.trim().isEmpty()) {
            dispatchCommand(console, line.trim());
        }
    }

    private void chat(CraftPlayer player, String text) {
        if (text.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                dispatchCommand(player, text.substring(1));
            }
            return;
        }
        // The chat event is called on the tick thread here, while Spigot calls it off the main
        // thread.
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
        }
    }

    private void click(CraftPlayer player, int slot) {
        if (player.getOpenInventory() == null) {
            print("[INFO] " + player.getName() + " has no inventory open");
        } else {
            pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), slot));
        }
    }

    /** Types text as the new name of the anvil's first item, then takes the result. */
    private void anvil(CraftPlayer player, String text) {
        Inventory anvil = player.getOpenInventory();
        if (anvil == null || anvil.getType() != InventoryType.ANVIL || anvil.getItem(0) == null) {
            print("[INFO] " + player.getName() + " has no anvil open");
            return;
        }
        ItemStack result = new ItemStack(anvil.getItem(0).getType());
        ItemMeta meta = anvil.getItem(0).getItemMeta();
        meta.setDisplayName(text);
        result.setItemMeta(meta);
        anvil.setItem(2, result);
        click(player, 2);
    }

    public void stop() {
        if (running) {
            running = false;
            // An exception from onDisable is not caught here, unlike Bukkit, which logs it while
            // disabling the plug-in.
            plugin.onDisable();
            print("[INFO] Stopping the server");
        }
    }

    /** Runs the server in the current folder until stop or the end of input. */
    public static void main(String[] args) throws Exception {
        File folder = new File(".").getAbsoluteFile();
        File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null || jars.length == 0) {
            System.err.println("No plug-in jar in " + new File(folder, "plugins"));
            System.exit(1);
        }
        CraftServer server = new CraftServer(folder, new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load(jars[0]);
        BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String l = in.readLine(); l != null; l = in.readLine()) {
                    lines.add(l);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        while (server.isRunning()) {
            Thread.sleep(50);
            server.tick();
            for (String l = lines.poll(); l != null && server.isRunning(); l = lines.poll()) {
                server.line(l);
            }
        }
        System.exit(0);
    }
}
