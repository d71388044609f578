// Stand-in for the Bukkit API.
package org.bukkit.event

import org.bukkit.entity.Player

interface Listener

@Retention(AnnotationRetention.RUNTIME) annotation class EventHandler

open class Event(val player: Player) { var isCancelled = false }
