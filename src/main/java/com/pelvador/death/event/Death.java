/*
 * Turns a survival player's first death into an injured state, tracked by name in the shared
 * main.injured list, and makes a death while injured a real one. While listed, the player's
 * interactions, non-falling moves, commands and teleports are cancelled. Other players revive them
 * by right-clicking, and each click raises the food bar by one until it reaches 20. A player
 * leaves the list either when revived or when they die again.
 */
package com.pelvador.death.event;

import com.pelvador.death.main;
import com.pelvador.death.particles.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Death implements Listener {
	
	public ArrayList<String> saving = new ArrayList<String>();

	
	@EventHandler
	public void onEntityDeath(PlayerDeathEvent event) {
		
		Player player = event.getEntity();
		
		// Creative and spectator players skip the injury logic and die normally.
		if(player.getGameMode() == GameMode.CREATIVE || player.getGameMode() == GameMode.SPECTATOR) return;
		
		// A second death while listed takes the player off the list and lets the death stand.
		if(main.injured.contains(player.getName())) {
			main.injured.remove(player.getName());
			event.setDeathMessage("");
			// A null killer also fails the instanceof check, so environmental deaths return here.
			if(!(player.getKiller() instanceof Player)) return;
			player.getKiller().sendMessage(ChatColor.DARK_RED + "You Have Secured A Kill!");
			return;
		}else {
			if(player.getKiller() != null) player.getKiller().sendMessage(ChatColor.DARK_RED + "You Have Injured A Player!");
			// Instead of dying, the player is restored to full health, listed, given a long wither
			// effect and set to food level 1, which starts the revival counter.
			event.setCancelled(true);
			player.setHealth(20);
			player.sendMessage(ChatColor.RED + "You Have Been Injured!");
			main.injured.add(player.getName());
			player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 10000000, 1));
			player.setFoodLevel(1);
		}
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if(main.injured.contains(player.getName())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		Location move = event.getTo();
		Location from = event.getFrom();
		// Injured players may still fall, but cannot move otherwise
		if(move.getY() < from.getY()) return;
		// Cancellation applies whenever Y does not drop, so turning on the spot at equal height is
		// cancelled too.
		if(main.injured.contains(player.getName())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();
		Entity entity = event.getRightClicked();
		
		if(!(entity instanceof Player)) return;
		// Only clicks on listed players count, and the clicker's own state is not checked.
		if(!(main.injured.contains(entity.getName()))) return;
		Player injured = (Player) event.getRightClicked();
		
		// The food level tracks revival progress; a full bar saves the player
		injured.setFoodLevel(injured.getFoodLevel() + 1);
		
		// Starting from the food level of 1 set on injury, nineteen right-clicks bring it to 20.
		if(injured.getFoodLevel() == 20) {
			// Clearing every active effect removes the wither along with any others.
			for(PotionEffect pe : injured.getActivePotionEffects()) {
		        injured.removePotionEffect(pe.getType());
		    }
			injured.setHealth(10);
			injured.sendMessage(ChatColor.GREEN + "You Have Been Saved!");
			player.sendMessage(ChatColor.GREEN + "You Have Succesfully Saved Someone!");
			ParticleEffect.VILLAGER_HAPPY.display(1, 1, 1, 1, 100, injured.getLocation(), 100);
			// Removing the name last means a later death is treated as a fresh injury.
			main.injured.remove(injured.getName());
		}
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event) {
		Player player = event.getPlayer();
		if(main.injured.contains(player.getName())) {
			player.sendMessage(ChatColor.RED + "You Cannot Use Commands While Injured");
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onTeleport(PlayerTeleportEvent event) {
		Player player = event.getPlayer();
		if(main.injured.contains(player.getName())) {
			player.sendMessage(ChatColor.RED + "You Cannot Teleport While Injured");
			event.setCancelled(true);
		}
	}
}
