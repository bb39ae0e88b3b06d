// Stand-in for the Minecraft server's plugin API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	public final Material type;
	final int amount;
	final short damage;
	ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		meta = type == Material.AIR ? null : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(ItemStack other) {
		this(other.type, other.amount, other.damage);
		setItemMeta(other.meta);
	}

	public ItemMeta getItemMeta() {
		return meta == null ? null : meta.clone();
	}

	/**
	 * A null meta throws here; Bukkit accepts null and clears the meta.
	 */
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}
}
