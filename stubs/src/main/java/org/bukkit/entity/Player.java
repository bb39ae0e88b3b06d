// Stand-in for the Minecraft server's plugin API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
	final List<String> permissions;
	final Inventory inventory = new Inventory(36, "Player");
	public int heldSlot;
	public final List<String> messages = new ArrayList<>();
	public Inventory openInventory;
	public String kickReason;
	public boolean banned;
	public double health = 20;
	public final Set<Player> hidden = new HashSet<>();
	final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	public Entity teleportedTo;

	public Player(String name, String... permissions) {
		super(name);
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.items[heldSlot];
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void kickPlayer(String reason) {
		kickReason = reason;
		Bukkit.server.players.remove(this);
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
	}

	/**
	 * There is no range check here, unlike Bukkit, which throws for health outside zero to the
	 * maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	/**
	 * A player can hide themselves in this stub; Bukkit ignores hiding yourself.
	 */
	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.type, effect);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void teleport(Entity destination) {
		teleportedTo = destination;
	}
}
