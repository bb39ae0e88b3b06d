// Stand-in for the Minecraft server's plugin API.
package org.bukkit.potion;

public enum PotionEffectType {
	INVISIBILITY
}
