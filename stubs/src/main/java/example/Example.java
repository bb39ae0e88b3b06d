// Example start on the stand-in server: a staff player takes the tools and teleports with the player list.
package example;

import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server(Files.createTempDirectory("server").toFile());
		server.load();
		Player staff = server.join("Moderator", "vmj.staff");
		server.join("Alex");
		server.dispatch(staff, "/staff");
		for (ItemStack item : staff.getInventory().items) {
			if (item != null) {
				System.out.println(item.getItemMeta().getDisplayName());
			}
		}
		staff.heldSlot = 8;
		server.getPluginManager().callEvent(new PlayerInteractEvent(staff));
		server.getPluginManager().callEvent(new InventoryClickEvent(staff, staff.openInventory, staff.openInventory.items[1]));
		System.out.println(staff.messages);
	}
}
