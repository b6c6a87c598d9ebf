/* Stand-in for the Spigot 1.12.2 API (not the real one): a command declared in plugin.yml, run by the executor set on it. */
package org.bukkit.command;

public class PluginCommand extends Command {
    /**
     * Null until set here; Spigot's starts as the owning plug-in.
     */
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
