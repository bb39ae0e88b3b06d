// Stand-in for the Minecraft server's plugin API.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final File folder;
	public final List<Player> players = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	Map<String, Object> description;
	JavaPlugin plugin;

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void load() throws ReflectiveOperationException {
		description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
		plugin.onEnable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.add(player);
		return player;
	}

	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		// Only exact command names from plugin.yml match here; Bukkit also matches aliases and
		// ignores case.
		if (!((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
			return false;
		}
		return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
