// Stand-in for the Minecraft server's plugin API.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A concrete class here, while Bukkit's Inventory is an interface.
 */
public class Inventory {
	public final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
