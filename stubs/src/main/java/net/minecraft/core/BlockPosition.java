// Minecraft server stand-in.
package net.minecraft.core;

public record BlockPosition(int x, int y, int z) {}
