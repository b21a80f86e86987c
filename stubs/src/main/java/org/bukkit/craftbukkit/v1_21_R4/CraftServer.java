// Minecraft server stand-in: the host that loads a plug-in and does what its console is told.
package org.bukkit.craftbukkit.v1_21_R4;

import java.io.File;
import java.net.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.ItemContainerContents;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_21_R4.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.player.PlayerBedEnterEvent.BedEnterResult;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	final Path plugins;
	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, World> worlds = new HashMap<>();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();

	public CraftServer(Path root) {
		plugins = root.resolve("plugins");
		Bukkit.server = this;
		for (World.Environment environment : World.Environment.values())
			worlds.put(environment.name(), new CraftWorld(environment));
	}

	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = plugins.resolve((String) description.get("name"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
		plugin.onEnable();
	}

	public static ItemStack item(String text) {
		String[] parts = text.split(":");
		ItemStack stack = new ItemStack(Material.valueOf(parts[0]), Integer.parseInt(parts[1]));
		if (parts.length > 2)
			stack.components.put("name", parts[2]);
		return stack;
	}

	static ItemStack[] items(String[] words, int from) {
		return Arrays.stream(words, Math.min(from, words.length), words.length).map(CraftServer::item).toArray(ItemStack[]::new);
	}

	static Block block(World world, String[] words, int from) {
		return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	<T extends Event> T call(T event) { return pluginManager.callEvent(event); }

	static void print(String line) {
		if (line != null)
			System.out.println(line);
	}

	/**
	 * Not part of the real server: each whitespace-separated action either fires the Bukkit event
	 * for it or edits the state directly, then prints whatever message the event leaves.
	 */
	public void run(String line) {
		String[] a = line.trim().split("\\s+");
		Player player = players.get(a.length > 1 ? a[1] : "");
		World overworld = worlds.get("NORMAL");
		switch (a[0]) {
			case "join" -> {
				players.put(a[1], player = new Player(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0, new Location(overworld, 0.5, 64, 0.5)));
				print(call(new PlayerJoinEvent(player, "§e" + a[1] + " joined the game")).getJoinMessage());
			}
			case "quit" -> {
				player.closeInventory();
				players.remove(a[1]);
				print(call(new PlayerQuitEvent(player, "§e" + a[1] + " left the game")).getQuitMessage());
			}
			case "chat" -> {
				// Handlers run on the calling thread, whereas the game fires AsyncPlayerChatEvent
				// for player chat off the main thread.
				AsyncPlayerChatEvent event = call(new AsyncPlayerChatEvent(player, line.trim().split("\\s+", 3)[2]));
				print(String.format(event.getFormat(), player.displayName, event.message));
			}
			case "cmd" -> {
				CommandSender sender = a[1].equals("console") ? Bukkit.getConsoleSender() : player;
				Command command = commands.get(a[2]);
				if (command == null)
					sender.sendMessage("Unknown command: " + a[2]);
				else if (!command.executor.onCommand(sender, command, a[2], Arrays.copyOfRange(a, 3, a.length)))
					sender.sendMessage(command.usage.replace("<command>", a[2]));
			}
			case "world" -> {
				player.location = new Location(worlds.get(a[2]), 0.5, 64, 0.5);
				call(new PlayerChangedWorldEvent(player));
			}
			case "bed" -> {
				BedEnterResult result = BedEnterResult.valueOf(a.length > 2 ? a[2] : "OK");
				call(new PlayerBedEnterEvent(player, result));
				player.sleeping = result == BedEnterResult.OK;
			}
			case "wake" -> {
				call(new PlayerBedLeaveEvent(player));
				player.sleeping = false;
			}
			case "die" -> {
				// The statistic counts the death after the event, as on the real server.
				call(new PlayerDeathEvent(player));
				player.statistics.merge("DEATHS", 1, Integer::sum);
				print(a[1] + " died");
			}
			case "effect" -> player.addPotionEffect(new PotionEffect(PotionEffectType.valueOf(a[2]), Integer.parseInt(a[3]), 0, false, true, true));
			case "craft" -> player.statistics.merge("CRAFT_ITEM:" + Material.valueOf(a[2]), 1, Integer::sum);
			case "hold" -> {
				boolean amount = a.length > 3 && !a[3].contains(":");
				ItemStack stack = new ItemStack(Material.valueOf(a[2]), amount ? Integer.parseInt(a[3]) : 1);
				List<net.minecraft.world.item.ItemStack> contents = Arrays.stream(items(a, amount ? 4 : 3)).map(CraftItemStack::asNMSCopy).toList();
				if (!contents.isEmpty())
					stack.components.put(DataComponents.ap, ItemContainerContents.a(contents));
				player.getInventory().setItem(EquipmentSlot.HAND, stack);
			}
			case "block" -> {
				Block block = block(overworld, a, 1);
				boolean age = a.length > 5 && !a[5].contains(":");
				block.set(Material.valueOf(a[4]), age ? Integer.parseInt(a[5]) : 0);
				if (!age && a.length > 5)
					block.inventory.addItem(items(a, 5));
			}
			case "sneak" -> player.sneaking = Boolean.parseBoolean(a[2]);
			case "left" -> call(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, player.getItemInHand(), block(player.getWorld(), a, 2), EquipmentSlot.HAND));
			case "right" -> {
				// A right click reaches the plug-ins once for each hand.
				for (EquipmentSlot hand : EquipmentSlot.values())
					call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getInventory().getItem(hand), block(player.getWorld(), a, 2), hand));
			}
			case "click" -> print(call(new InventoryClickEvent(player.openInventory)).cancelled ? "click cancelled" : "click done");
			case "close" -> player.closeInventory();
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					scheduler.tick();
			}
			case "show" -> print(a.length > 3 ? block(overworld, a, 1).toString() : player.toString());
			default -> throw new IllegalArgumentException("unknown action " + a[0]);
		}
	}

	/** Loads the jar that the argument names, then does one action a line of standard input. */
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(Path.of("."));
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, CraftServer.class.getClassLoader()));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			try {
				server.run(in.nextLine());
			} catch (RuntimeException e) {
				System.out.println("? " + e.getMessage() + "; README.md lists the actions");
			}
		}
	}
}
