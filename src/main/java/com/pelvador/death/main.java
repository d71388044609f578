/*
 * Registers a Death listener on enable; the static injured list changes as events fire and is read
 * by tests.
 */
package com.pelvador.death;

import com.pelvador.death.event.Death;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public static ArrayList<String> injured = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new Death(), this);
	}
}
