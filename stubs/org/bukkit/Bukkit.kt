// Stand-in for the Bukkit API.
package org.bukkit

import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.plugin.java.JavaPlugin

enum class ChatColor(val code: Char) { DARK_RED('4'), RED('c'), GREEN('a'); override fun toString() = "§$code" }
enum class GameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
enum class Particle { VILLAGER_HAPPY }

class Location(val x: Double, val y: Double, val z: Double) {
	fun distance(o: Location) = Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z))
}

object Bukkit {
	@JvmStatic val pluginManager = PluginManager()
	/**
	 * Mutable here; Bukkit returns an unmodifiable collection.
	 */
	@JvmStatic val onlinePlayers = ArrayList<Player>()
}

class PluginManager {
	private val listeners = ArrayList<Listener>()
	/**
	 * Ignores plugin; Bukkit ties listeners to it.
	 */
	fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }
	// Bukkit keeps handlers per event class.
	fun callEvent(event: Event) = listeners.forEach { l ->
		l.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }.forEach { it.invoke(l, event) }
	}
}
