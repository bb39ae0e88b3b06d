// Stand-in for the Minecraft server's plugin API.
package org.bukkit;

public enum Material {
	AIR, BOOK, END_ROD, CARROT_ITEM, SKULL_ITEM, IRON_SWORD, EMPTY_MAP, INK_SACK
}
