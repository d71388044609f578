// Stand-in for the Bukkit API.
package org.bukkit.event.entity

import org.bukkit.entity.Player
import org.bukkit.event.Event

class PlayerDeathEvent(val entity: Player, var deathMessage: String) : Event(entity)
