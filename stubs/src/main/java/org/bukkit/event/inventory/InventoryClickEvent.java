// Stand-in for the Minecraft server's plugin API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	final Inventory inventory;
	final ItemStack current;

	public InventoryClickEvent(Player player, Inventory inventory, ItemStack current) {
		super(player);
		this.inventory = inventory;
		this.current = current;
	}

	public Player getWhoClicked() {
		return getPlayer();
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	/**
	 * Bukkit returns the view's top inventory, not the clicked one.
	 */
	public Inventory getInventory() {
		return inventory;
	}
}
