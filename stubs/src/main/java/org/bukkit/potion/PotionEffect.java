// Stand-in for the Minecraft server's plugin API.
package org.bukkit.potion;

public class PotionEffect {
	public final PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}
}
