/*
 * Each constant names a Bukkit Particle, looked up by name on every display call, so a name with
 * no matching Particle throws there.
 */
package com.pelvador.death.particles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	
	VILLAGER_HAPPY;
	
	// Shows particles to each online player within range blocks of center.
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for(Player player : Bukkit.getOnlinePlayers()) {
			// A player exactly range blocks away still sees the particles.
			if(player.getLocation().distance(center) > range) continue;
			player.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
		}
	}
}
