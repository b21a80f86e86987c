// Minecraft server stand-in.
package org.bukkit.command;

/** Also stands in for PluginCommand. */
public class Command {
	final String name;
	public final String usage;
	public CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
