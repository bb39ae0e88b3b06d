/*
 * Turns clicks with named staff tools into moderation actions on a clicked player: opening their
 * inventory, kicking, banning or killing them. It also toggles vanish and opens a list of online
 * player heads whose clicks teleport the staff member. Each action is chosen by the held item's
 * display name and gated on the vmj.staff permission. One listener instance owns the vanished list
 * and the head inventory, so a Teleport click fills that inventory before the click handler reads
 * it back by title.
 */
package galrebex.staffmode;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EventListen implements Listener {

	/**
	 * Read once when the listener is built, and the list title below embeds this count.
	 */
	int pCount = Bukkit.getOnlinePlayers().size();
	/**
	 * Names this listener has vanished; the next Vanish click hides or shows based only on this
	 * list.
	 */
	ArrayList<String> vanished = new ArrayList<String>();

	/**
	 * One 45-slot inventory shared by every staff member; its title is also how the click handler
	 * recognises it.
	 */
	Inventory pInv = Bukkit.createInventory(null, 45,
			"Players " + ChatColor.DARK_RED + pCount);

	@EventHandler
	public void onEntityClick(PlayerInteractAtEntityEvent event) {
		Player p = event.getPlayer();
		Entity target = event.getRightClicked();

		if (target instanceof Player) {

			ItemStack heldItem = p.getItemInHand();
			ItemMeta heldMeta = heldItem.getItemMeta();
			// An empty hand gives no item meta, so nothing is done.
			if (heldMeta == null) {
				return;
			}

			if ("Open Inventory".equals(heldMeta.getDisplayName())) {
				if (p.hasPermission("vmj.staff")) {
					Inventory targetInv = ((Player) target).getInventory();
					p.openInventory(targetInv);
				} else {
					p.sendMessage(ChatColor.DARK_RED
							+ "You dont have permission to do that!");
				}
			}
			if ("Kick".equals(heldMeta.getDisplayName())) {
				if (p.hasPermission("vmj.staff")) {
					// A staff member with this fixed name is kicked themselves instead of the
					// target.
					if (p.getName().equals("ExamplePlayer01")) {
						p.kickPlayer(ChatColor.AQUA
								+ "TROLOLOLOLOLOLOLOLED (LOL)");
					} else {
						((Player) target).kickPlayer(ChatColor.RED
								+ "Kicked By Moderator: Please Disable Your Cheats!");
					}
				} else {
					p.sendMessage(ChatColor.DARK_RED
							+ "You dont have permission to do that!");
				}
			}
			if ("Perm Ban".equals(heldMeta.getDisplayName())) {
				if (p.hasPermission("vmj.staff")) {
					((Player) target).kickPlayer(ChatColor.RED + "Banned!");
					((Player) target).setBanned(true);
				} else {
					p.sendMessage(ChatColor.DARK_RED
							+ "You dont have permission to do that!");
				}
			}
			if ("Kill Player".equals(heldMeta.getDisplayName())) {
				if (p.hasPermission("vmj.staff")) {
					((Player) target).setHealth(0);
					p.sendMessage(ChatColor.GREEN + "Killed " + target.getName());
				} else {
					p.sendMessage(ChatColor.DARK_RED
							+ "You dont have permission to do that!");
				}
			}
		}
	}

	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		ItemStack heldItem = player.getItemInHand();
		ItemMeta meta = heldItem.getItemMeta();
		if (meta == null) {
			return;
		}
		if ("Vanish".equals(meta.getDisplayName())) {

			if (player.hasPermission("vmj.staff")) {

				// decide once, so every online player gets the same toggle
				boolean wasVanished = vanished.contains(player.getName());
				// The vanisher is included in this loop, so with three players online hidePlayer
				// runs three times but the name is added only once.
				for (Player online : Bukkit.getOnlinePlayers()) {
					if (!wasVanished) {
						online.hidePlayer(player);
						// The guard acts once, not once per online player.
						if (!vanished.contains(player.getName())) {
							vanished.add(player.getName());
							player.sendMessage(ChatColor.GREEN
									+ "Your are now Vanished!");
							// 999999 ticks is about 13.9 hours at 20 ticks per second; amplifier 1
							// gives level II.
							player.addPotionEffect(new PotionEffect(
									PotionEffectType.INVISIBILITY, 999999, 1));
						}

					} else {
						online.showPlayer(player);
						// remove returns true only on the first pass, and the effect check below
						// also succeeds only once, so the message and removal each happen once.
						if (vanished.remove(player.getName())) {
							player.sendMessage(ChatColor.RED
									+ "Your are no Longer Vanished!");
						}

						if (player
								.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
							player
									.removePotionEffect(PotionEffectType.INVISIBILITY);
						}
					}
				}

			} else {
				player.sendMessage(ChatColor.DARK_RED
						+ "You dont have permission to do that!");
			}
		}
		if ("Teleport".equals(meta.getDisplayName())) {
			if (player.hasPermission("vmj.staff")) {
				// Cleared first, so heads of players who have left since the last opening do not
				// remain.
				pInv.clear();
				int slot = 0;
				for (Player online : Bukkit.getOnlinePlayers()) {
					// Stops at 45 heads; any players beyond that are left out.
					if (slot >= pInv.getSize()) {
						break;
					}
					final String name = online.getName();

					@SuppressWarnings("deprecation")
					final ItemStack skull = new ItemStack(Material.SKULL_ITEM,
							1, (short) 3);
					final SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
					skullMeta.setOwner(name);
					// The click handler matches this display name against online names to pick the
					// teleport target.
					skullMeta.setDisplayName(name);
					skull.setItemMeta(skullMeta);

					pInv.setItem(slot, new ItemStack(skull));
					slot++;


				}
				player.openInventory(pInv);
				return;
			}
			player.sendMessage(ChatColor.DARK_RED
					+ "You dont have permission to do that!");
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		ItemStack heldItem = p.getItemInHand();
		ItemMeta heldMeta = heldItem.getItemMeta();
		if (heldMeta == null) {
			return;
		}
		if ("Vanish".equals(heldMeta.getDisplayName())) {
			e.setCancelled(true);
		}
		if ("Kick".equals(heldMeta.getDisplayName())) {
			e.setCancelled(true);
		}
		if ("Perm Ban".equals(heldMeta.getDisplayName())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		ItemStack heldItem = p.getItemInHand();
		ItemMeta heldMeta = heldItem.getItemMeta();
		if (heldMeta == null) {
			return;
		}
		if ("Vanish".equals(heldMeta.getDisplayName())) {
			e.setCancelled(true);
		}
		if ("Kick".equals(heldMeta.getDisplayName())) {
			e.setCancelled(true);
		}
		if ("Perm Ban".equals(heldMeta.getDisplayName())) {
			e.setCancelled(true);
		}
		if ("Open Inventory".equals(heldMeta.getDisplayName())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		// An empty slot gives no item, so the meta is null-guarded before any name comparison.
		ItemMeta clickMeta = clicked == null ? null : clicked.getItemMeta();

		Inventory inventory = event.getInventory();

		// The list is recognised only by its title, so another inventory with the same title is
		// handled the same way.
		if (inventory.getName().equals(pInv.getName())) {
			for (Player online : Bukkit.getOnlinePlayers()) {
				// A head for a player who has since logged off matches no online name, so that
				// click is only cancelled.
				if (clickMeta != null && online.getName().equals(clickMeta.getDisplayName())) {
					player.teleport(online);
					player.sendMessage(ChatColor.AQUA + "Teleported you to "
							+ online.getName());
				}
			}
			// Every click in the player list is cancelled, so its heads cannot be moved.
			event.setCancelled(true);
		}
	}

}
