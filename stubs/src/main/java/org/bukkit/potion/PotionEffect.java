// Minecraft server stand-in.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType getType, int getDuration, int getAmplifier, boolean ambient, boolean hasParticles, boolean hasIcon) {}
