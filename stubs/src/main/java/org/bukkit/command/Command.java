/* Stand-in for the Spigot 1.12.2 API (not the real one): a command, known by the name plugin.yml gives it. */
package org.bukkit.command;

public class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
