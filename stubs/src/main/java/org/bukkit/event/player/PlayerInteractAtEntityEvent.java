// Stand-in for the Minecraft server's plugin API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractAtEntityEvent extends Event {
	final Entity clicked;

	/**
	 * Bukkit's constructor also takes the clicked position; this stub keeps only the player and
	 * the entity.
	 */
	public PlayerInteractAtEntityEvent(Player player, Entity clicked) {
		super(player);
		this.clicked = clicked;
	}

	public Entity getRightClicked() {
		return clicked;
	}
}
