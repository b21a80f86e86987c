// Minecraft server stand-in.
package org.bukkit.event;

public enum EventPriority { LOWEST, NORMAL, HIGHEST }
