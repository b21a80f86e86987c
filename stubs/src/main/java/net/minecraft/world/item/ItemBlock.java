// Minecraft server stand-in.
package net.minecraft.world.item;

/** c() is the block that the item places. */
public record ItemBlock(net.minecraft.world.level.block.Block c) {}
