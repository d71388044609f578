// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.Location
import org.bukkit.entity.*
import org.bukkit.event.Event

class PlayerInteractEvent(player: Player) : Event(player)
/**
 * No command text here, unlike Bukkit's getMessage.
 */
class PlayerCommandPreprocessEvent(player: Player) : Event(player)
open class PlayerMoveEvent(player: Player, val from: Location, val to: Location) : Event(player)
class PlayerTeleportEvent(player: Player, from: Location, to: Location) : PlayerMoveEvent(player, from, to)
class PlayerInteractEntityEvent(player: Player, val rightClicked: Entity) : Event(player)
