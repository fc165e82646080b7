// Bukkit stand-in: the server, with a console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private final ArrayList<Listener> listeners = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final ArrayList<String> ops = new ArrayList<>();
	public Bukkit() {
		server = this;
	}
	public static Bukkit getServer() {
		return server;
	}
	public static void main(String[] args) throws Exception {
		new Bukkit();
		for (String arg : args) {
			server.load(new File(arg));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
	public Bukkit getPluginManager() {
		return this;
	}
	/**
	 * The plugin argument is ignored; Bukkit ties each registered listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Map<String, ?>> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass("" + yml.get("main")).newInstance();
		plugin.dataFolder = new File(file.getParentFile(), "" + yml.get("name"));
		yml.get("commands").keySet().forEach(name -> commands.put(name, plugin));
		plugin.onEnable();
	}
	public void run(String line) throws Exception {
		String[] words = line.split(" ", 4);
		Player player = new Player(words[1], ops.contains(words[1]));
		switch (words[0]) {
		case "op":
			ops.add(words[1]);
			break;
		case "craft":
			CraftItemEvent event = new CraftItemEvent(player, Material.valueOf(words[2]));
			for (Listener listener : listeners) {
				// Every @EventHandler method gets the craft event whatever its parameter type,
				// whereas Bukkit calls only handlers for that event type, in priority order.
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			System.out.println(words[1] + (event.isCancelled() ? " may not craft " : " crafted ") + words[2]);
			break;
		case "cmd":
			commands.get(words[2]).onCommand(words[1].equals("console") ? new CommandSender(words[1], true) : player, () -> words[2], words[2],
					words.length > 3 ? words[3].split(" ") : new String[0]);
		}
	}
}
