// Example that plays the server's part: starts the plugin that plugin.yml names, then a kill and a revival.
import java.util.Properties
import org.bukkit.*
import org.bukkit.entity.Player
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.event.player.PlayerInteractEntityEvent
import org.bukkit.plugin.java.JavaPlugin

fun main() {
	val yml = Properties().apply { load(JavaPlugin::class.java.getResourceAsStream("/plugin.yml")) }
	(Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance() as JavaPlugin).onEnable()
	val steve = Player("Steve", Location(0.0, 64.0, 0.0))
	val alex = Player("Alex", Location(3.0, 64.0, 0.0))
	Bukkit.onlinePlayers += listOf(steve, alex)
	alex.killer = steve
	Bukkit.pluginManager.callEvent(PlayerDeathEvent(alex, "slain"))
	repeat(19) { Bukkit.pluginManager.callEvent(PlayerInteractEntityEvent(steve, alex)) }
}
