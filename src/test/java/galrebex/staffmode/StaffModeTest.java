package galrebex.staffmode;

import static org.junit.Assert.*;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StaffModeTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	Player staff;
	Player target;

	@Before
	public void start() throws Exception {
		// The constructor also stores this server in Bukkit.server, so static lookups such as the
		// online player list see this test's server.
		server = new Server(folder.getRoot());
		server.load();
		staff = server.join("Staff", "vmj.staff");
		target = server.join("Target");
		// Every test starts with staff already holding the tools in the slots checked at the
		// hotbar assertion.
		server.dispatch(staff, "/staff");
	}

	/**
	 * Returns the same event so a test can read cancelled after every listener has run.
	 */
	Event call(Event event) throws Exception {
		server.getPluginManager().callEvent(event);
		return event;
	}

	void use(Player user, int slot) throws Exception {
		// heldSlot picks the item getItemInHand returns, so it selects which tool reacts to
		// clicking target.
		user.heldSlot = slot;
		call(new PlayerInteractAtEntityEvent(user, target));
	}

	@Test
	public void loadingWritesConfig() {
		assertTrue(new File(folder.getRoot(), "plugins/StaffMode/config.yml").isFile());
	}

	@Test
	public void staffFillsHotbarAndConsoleGetsNothing() {
		// After the second /staff, slot 2 shows empty, so the command clears the book rather than
		// keeping it.
		staff.getInventory().setItem(2, new ItemStack(Material.BOOK, 1));
		assertTrue(server.dispatch(staff, "/staff"));
		String hotbar = "";
		for (int slot = 0; slot < 9; slot++) {
			ItemStack item = staff.getInventory().items[slot];
			hotbar += item == null ? "-," : item.type + " " + item.getItemMeta().getDisplayName() + ",";
		}
		// Each slot gives "TYPE name," or "-," when empty; slots 2, 6 and 7 hold nothing.
		assertEquals("BOOK Open Inventory,END_ROD Vanish,-,CARROT_ITEM Kick,SKULL_ITEM Perm Ban,IRON_SWORD Kill Player,-,-,INK_SACK Teleport,", hotbar);
		// The anonymous sender is not a Player. The label "staff" still matches because dispatch
		// only strips a leading slash.
		assertFalse(server.dispatch(new CommandSender() {
		}, "staff"));
	}

	@Test
	public void openInventoryOpensTargets() throws Exception {
		use(staff, 0);
		// assertSame requires the target's own inventory object to be opened, not a copy.
		assertSame(target.getInventory(), staff.openInventory);
	}

	@Test
	public void kickKicksTargetOrExamplePlayer01() throws Exception {
		use(staff, 3);
		assertEquals(ChatColor.RED + "Kicked By Moderator: Please Disable Your Cheats!", target.kickReason);
		// The stub's kickPlayer removes the player from server.players.
		assertFalse(server.players.contains(target));

		target = server.join("Target");
		// The name resolves to "ExamplePlayer01". When this player uses Kick, they are kicked
		// themselves with another message, and target stays online.
		Player example = server.join(new StringBuilder("ExamplePlayer").append("01").toString(), "vmj.staff");
		server.dispatch(example, "/staff");
		use(example, 3);
		assertEquals(ChatColor.AQUA + "TROLOLOLOLOLOLOLOLED (LOL)", example.kickReason);
		assertTrue(server.players.contains(target));
	}

	@Test
	public void permBanKicksAndBans() throws Exception {
		use(staff, 4);
		assertEquals(ChatColor.RED + "Banned!", target.kickReason);
		assertTrue(target.banned);
	}

	@Test
	public void killPlayerKillsAndTells() throws Exception {
		use(staff, 5);
		// The delta of 0 demands exactly zero health.
		assertEquals(0, target.health, 0);
		assertEquals(ChatColor.GREEN + "Killed Target", staff.messages.get(0));
	}

	@Test
	public void vanishTogglesHidingAndInvisibility() throws Exception {
		staff.heldSlot = 1;
		call(new PlayerInteractEvent(staff));
		// Staff is hidden from every online player, itself included.
		assertTrue(staff.hidden.contains(staff) && target.hidden.contains(staff));
		assertTrue(staff.hasPotionEffect(PotionEffectType.INVISIBILITY));
		call(new PlayerInteractEvent(staff));
		// A second click with the same tool undoes both the hiding and the invisibility.
		assertTrue(staff.hidden.isEmpty() && target.hidden.isEmpty());
		assertFalse(staff.hasPotionEffect(PotionEffectType.INVISIBILITY));
	}

	@Test
	public void teleportOpensPlayerList() throws Exception {
		staff.heldSlot = 8;
		call(new PlayerInteractEvent(staff));
		// The list shows one head per online player in join order, so Staff is at 0, Target at 1
		// and slot 2 is empty.
		assertEquals("Players " + ChatColor.DARK_RED + 0, staff.openInventory.getName());
		assertEquals("Staff", staff.openInventory.items[0].getItemMeta().getDisplayName());
		assertEquals("Target", staff.openInventory.items[1].getItemMeta().getDisplayName());
		assertNull(staff.openInventory.items[2]);
	}

	@Test
	public void playerListClickTeleportsAndOnlyListClicksAreCancelled() throws Exception {
		staff.heldSlot = 8;
		call(new PlayerInteractEvent(staff));
		// Clicking target's head in the list cancels the click and teleports staff, with this as
		// staff's first message.
		assertTrue(call(new InventoryClickEvent(staff, staff.openInventory, staff.openInventory.items[1])).cancelled);
		assertSame(target, staff.teleportedTo);
		assertEquals(ChatColor.AQUA + "Teleported you to Target", staff.messages.get(0));
		// Clicks on an empty or AIR slot of the list are cancelled too.
		assertTrue(call(new InventoryClickEvent(staff, staff.openInventory, null)).cancelled);
		assertTrue(call(new InventoryClickEvent(staff, staff.openInventory, new ItemStack(Material.AIR, 0))).cancelled);
		// A click in staff's own inventory, here on the vanish tool, stays uncancelled.
		assertFalse(call(new InventoryClickEvent(staff, staff.getInventory(), staff.getInventory().items[1])).cancelled);
	}

	@Test
	public void toolGuardCancelsOnlyForTools() throws Exception {
		staff.heldSlot = 1;
		// Slot 1 holds the vanish tool, so both place and break are cancelled.
		assertTrue(call(new BlockPlaceEvent(staff)).cancelled);
		assertTrue(call(new BlockBreakEvent(staff)).cancelled);
		// Holding the empty slot 2 or the teleport item in slot 8, neither event is cancelled,
		// even after using them.
		for (int slot : new int[] { 2, 8 }) {
			use(staff, slot);
			call(new PlayerInteractEvent(staff));
			assertFalse(call(new BlockPlaceEvent(staff)).cancelled);
			assertFalse(call(new BlockBreakEvent(staff)).cancelled);
		}
	}

	@Test
	public void everyToolRefusesWithoutPermission() throws Exception {
		Player guest = server.join("Guest");
		// Guest lacks vmj.staff, yet /staff still fills the hotbar, since each tool then answers
		// with a refusal.
		server.dispatch(guest, "/staff");
		// Each slot fires both an entity and a plain interaction, yet only one refusal per slot is
		// expected, removed in order.
		for (int slot : new int[] { 0, 1, 3, 4, 5, 8 }) {
			use(guest, slot);
			call(new PlayerInteractEvent(guest));
			assertEquals(ChatColor.DARK_RED + "You dont have permission to do that!", guest.messages.remove(0));
		}
		assertTrue(guest.messages.isEmpty());
		// Target is untouched: still online, not banned, and at the starting health of 20.
		assertTrue(server.players.contains(target) && !target.banned && target.health == 20);
		assertTrue(guest.openInventory == null && target.hidden.isEmpty());
	}
}
