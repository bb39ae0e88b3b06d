// Stand-in for the Minecraft server's plugin API.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	String owner;

	public void setOwner(String owner) {
		this.owner = owner;
	}
}
