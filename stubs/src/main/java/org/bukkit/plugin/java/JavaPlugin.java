// Stand-in for the Minecraft server's plugin API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	public File dataFolder;

	public static class Config {
		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
		}
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public Config getConfig() {
		return new Config();
	}

	public void saveConfig() {
		try {
			dataFolder.mkdirs();
			// This always writes an empty config.yml; Bukkit saves the configuration's current
			// contents.
			Files.write(new File(dataFolder, "config.yml").toPath(), new byte[0]);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
