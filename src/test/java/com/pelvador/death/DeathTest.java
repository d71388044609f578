/*
 * Drives the plugin through the stub server: setup has Steve kill Alex, then tests check later
 * deaths, what Alex may still do while held, and revival by Steve's clicks.
 */
package com.pelvador.death;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.junit.*;

public class DeathTest {
	
	/**
	 * Alex stands one block below Steve, so going from low to high is an upward move.
	 */
	static Location low = new Location(0, 64, 0), high = new Location(0, 65, 0);
	Player alex = new Player("Alex", low), steve = new Player("Steve", high);
	
	@BeforeClass
	public static void enable() {
		// Runs once, so one listener handles every test.
		new main().onEnable();
	}
	
	@Before
	public void injure() {
		main.injured.clear();
		alex.setKiller(steve);
		assertTrue(call(new PlayerDeathEvent(alex, "slain")));
	}
	
	static boolean call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}
	
	@Test
	public void deaths() {
		assertEquals(1, alex.getFoodLevel());
		PlayerDeathEvent death = new PlayerDeathEvent(alex, "slain");
		call(death);
		assertEquals("", death.getDeathMessage());
		assertTrue(steve.getMessages().get(1).endsWith("Secured A Kill!"));
		alex.setGameMode(GameMode.CREATIVE);
		call(new PlayerDeathEvent(alex, "slain"));
		assertTrue(main.injured.isEmpty());
	}
	
	@Test
	public void injuredPlayerIsHeld() {
		// Moving up is refused while moving down is allowed.
		assertTrue(call(new PlayerMoveEvent(alex, low, high)));
		assertFalse(call(new PlayerMoveEvent(alex, high, low)));
		assertTrue(call(new PlayerTeleportEvent(alex, high, low)));
		assertTrue(call(new PlayerCommandPreprocessEvent(alex)));
		assertTrue(call(new PlayerInteractEvent(alex)));
		assertEquals(3, alex.getMessages().size());
	}
	
	@Test
	public void revival() {
		Player far = new Player("Far", new Location(0, 200, 0));
		Bukkit.getOnlinePlayers().add(steve);
		Bukkit.getOnlinePlayers().add(far);
		// Runs 18 times, i from 1 to 18, and Alex is still held afterwards; the 19th click below
		// revives.
		for(int i = 1; i < 19; i++) call(new PlayerInteractEntityEvent(steve, alex));
		assertEquals(1, main.injured.size());
		call(new PlayerInteractEntityEvent(steve, alex));
		assertTrue(main.injured.isEmpty() && alex.getActivePotionEffects().isEmpty());
		assertEquals(10, alex.getHealth(), 0);
		// Far is 136 blocks above Alex and gets nothing, while Steve, one block away, gets the
		// particle message.
		assertTrue(steve.getMessages().get(2).contains("VILLAGER_HAPPY") && far.getMessages().isEmpty());
	}
}
