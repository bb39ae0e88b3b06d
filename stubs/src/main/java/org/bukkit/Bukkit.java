// Stand-in for the Minecraft server's plugin API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {
	public static Server server;

	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}

	/**
	 * The owner is ignored here; Bukkit makes it the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
