// Stand-in for the Minecraft server's plugin API.
package org.bukkit.inventory.meta;

/**
 * A concrete class here, while Bukkit's ItemMeta is an interface.
 */
public class ItemMeta implements Cloneable {
	String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
