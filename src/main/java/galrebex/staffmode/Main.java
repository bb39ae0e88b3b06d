/*
 * Registers a single event listener on enable and answers the staff command by filling the sending
 * player's hotbar with named tool items. The listener compares against these display names, so a
 * name changed on only one side stops that tool from working.
 */
package galrebex.staffmode;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		// One listener instance means all staff share its vanished list and head inventory.
		pm.registerEvents(new EventListen(), this);
		getConfig().options().copyDefaults(true); 
		saveConfig();
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Non-player senders such as the console get false, which makes Bukkit show the command's
		// usage message.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if (label.equalsIgnoreCase("staff")) {

			ItemStack openInvItem = new ItemStack(Material.BOOK, 1);
			ItemMeta openMeta = openInvItem.getItemMeta();
			openMeta.setDisplayName("Open Inventory");
			openInvItem.setItemMeta(openMeta);

			ItemStack vanishItem = new ItemStack(Material.END_ROD, 1);
			ItemMeta vanishMeta = vanishItem.getItemMeta();
			vanishMeta.setDisplayName("Vanish");
			vanishItem.setItemMeta(vanishMeta);

			ItemStack tylerItem = new ItemStack(Material.CARROT_ITEM, 1);
			ItemMeta tylerMeta = vanishItem.getItemMeta();
			tylerMeta.setDisplayName("Kick");
			tylerItem.setItemMeta(tylerMeta);

			ItemStack banItem = new ItemStack(Material.SKULL_ITEM, 1);
			ItemMeta banMeta = banItem.getItemMeta();
			banMeta.setDisplayName("Perm Ban");
			banItem.setItemMeta(banMeta);

			ItemStack killItem = new ItemStack(Material.IRON_SWORD, 1);
			ItemMeta killMeta = killItem.getItemMeta();
			killMeta.setDisplayName("Kill Player");
			killItem.setItemMeta(killMeta);

			ItemStack mapItem = new ItemStack(Material.EMPTY_MAP, 1);
			ItemMeta mapMeta = mapItem.getItemMeta();
			mapMeta.setDisplayName("Map");
			mapItem.setItemMeta(mapMeta);
			
			ItemStack tpItem = new ItemStack(Material.INK_SACK, 1);
			ItemMeta tpMeta = tpItem.getItemMeta();
			tpMeta.setDisplayName("Teleport");
			tpItem.setItemMeta(tpMeta);

			// The player's existing items are cleared first; slots 2, 6 and 7 are left empty.
			p.getInventory().clear();
			// Each slot gets a copy, leaving the built stacks untouched.
			p.getInventory().setItem(0, new ItemStack(openInvItem));
			p.getInventory().setItem(1, new ItemStack(vanishItem));
			p.getInventory().setItem(3, new ItemStack(tylerItem));
			p.getInventory().setItem(4, new ItemStack(banItem));
			p.getInventory().setItem(5, new ItemStack(killItem));
			p.getInventory().setItem(8, new ItemStack(tpItem));
		}
		// True is returned for any player, including labels other than staff.
		return true;
	}

}
