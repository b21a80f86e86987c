// Minecraft server stand-in.
package org.bukkit.configuration;

import java.util.*;

/** Also stands in for FileConfiguration. */
public class ConfigurationSection {
	final Map<String, Object> values;

	public ConfigurationSection(Map<String, Object> values) { this.values = values; }

	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public String getString(String path) { return values.containsKey(path) ? String.valueOf(values.get(path)) : null; }
	/**
	 * No defaults stand behind a missing key, unlike Bukkit's getBoolean.
	 */
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		return values.get(path) instanceof Map<?, ?> map ? new ConfigurationSection((Map<String, Object>) map) : null;
	}
}
