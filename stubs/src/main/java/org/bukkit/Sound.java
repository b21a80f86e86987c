// Minecraft server stand-in.
package org.bukkit;

public enum Sound { ENTITY_PHANTOM_FLAP, BLOCK_CROP_BREAK }
