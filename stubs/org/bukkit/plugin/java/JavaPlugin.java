// Stand-in for the Bukkit API: a plug-in, with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Path dataFolder;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public void saveDefaultConfig() {
		try {
			if (Files.notExists(dataFolder.resolve("config.yml")))
				Files.copy(getClass().getResourceAsStream("/config.yml"), dataFolder.resolve("config.yml"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		try {
			// Reads the file anew on every call, unlike Bukkit, which caches the config until
			// reloadConfig.
			return new Yaml().loadAs(Files.readString(dataFolder.resolve("config.yml")), FileConfiguration.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static class FileConfiguration extends HashMap<String, Object> {
		public String getString(String path) {
			return Objects.toString(get(path), null);
		}
	}
}
