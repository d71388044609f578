// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.potion.*

open class Entity(val name: String)

class Player(name: String, val location: Location) : Entity(name) {
	var gameMode = GameMode.SURVIVAL
	var killer: Player? = null
	var health = 20.0
	var foodLevel = 20
	val messages = ArrayList<String>()
	private val effects = HashMap<PotionEffectType, PotionEffect>()
	val activePotionEffects get() = effects.values.toList()
	fun addPotionEffect(effect: PotionEffect) { effects[effect.type] = effect }
	fun removePotionEffect(type: PotionEffectType) { effects.remove(type) }
	fun sendMessage(message: String) { messages += message; println("$name: $message") }
	// Records a message instead of showing particles, unlike Bukkit's spawnParticle.
	fun spawnParticle(particle: Particle, at: Location, count: Int, x: Double, y: Double, z: Double, extra: Double) =
		sendMessage("$count $particle particles at ${at.x} ${at.y} ${at.z}")
}
