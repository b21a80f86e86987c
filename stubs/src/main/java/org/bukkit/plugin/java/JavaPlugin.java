// Minecraft server stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	public Path dataFolder;
	ConfigurationSection config;

	public void onEnable() {}
	public Command getCommand(String name) { return Bukkit.server.commands.get(name); }

	public void saveDefaultConfig() {
		if (Files.notExists(dataFolder.resolve("config.yml")))
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, Files.createDirectories(dataFolder).resolve("config.yml"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	/**
	 * A missing config.yml throws here; Bukkit's getConfig gives an empty config with the jar's
	 * defaults.
	 */
	public ConfigurationSection getConfig() {
		if (config == null)
			try (InputStream in = Files.newInputStream(dataFolder.resolve("config.yml"))) {
				config = new ConfigurationSection(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		return config;
	}
}
