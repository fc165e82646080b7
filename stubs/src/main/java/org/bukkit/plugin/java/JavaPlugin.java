// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Objects;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public File dataFolder;
	private Config config;
	public void onEnable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	public Config getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	/**
	 * Unlike Bukkit, no defaults are read from a config.yml bundled with the plugin.
	 */
	public void reloadConfig() {
		config = new Config();
		try {
			LinkedHashMap<String, Object> read = new Yaml().load(new String(Files.readAllBytes(new File(dataFolder, "config.yml").toPath()), "UTF-8"));
			if (read != null) {
				config.putAll(read);
			}
		} catch (IOException e) {
			// No file.
		}
	}
	public void saveConfig() {
		dataFolder.mkdirs();
		try {
			Files.write(new File(dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(getConfig()).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Keys are flat map keys; Bukkit's configuration treats dots as nested sections.
	 */
	public class Config extends LinkedHashMap<String, Object> {
		private final LinkedHashMap<String, Object> defaults = new LinkedHashMap<>();
		public String getString(String key) {
			return Objects.toString(getOrDefault(key, defaults.get(key)), null);
		}
		public void addDefault(String key, Object value) {
			defaults.put(key, value);
		}
		public Config options() {
			return this;
		}
		public void copyDefaults(boolean copy) {
			if (copy) {
				defaults.forEach(this::putIfAbsent);
			}
		}
	}
}
