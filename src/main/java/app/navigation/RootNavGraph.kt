/*
 * Lists the seven destinations of the graph "root", whose start is the blank MainDummyDestination;
 * getArgumentMap indexes them by route, and if two shared a route only the later one in the list
 * would be kept.
 */
package app.navigation

import compose.navigation.Direction
import compose.navigation.NavEntry
import compose.navigation.RouteInfo

/** The app's navigation graph: its start destination and every destination by route. */
object RootNavGraph : RouteInfo {
    private val destinations: List<NavEntry> = listOf(
        MainDummyDestination.INSTANCE,
        MainScreenStartDestination.INSTANCE,
        MainScreenDefaultDestination.INSTANCE,
        SearchScreenDestination.INSTANCE,
        PaywallDestination.INSTANCE,
        SettingsDestination.INSTANCE,
        DeviceDetailsDestination.INSTANCE,
    )

    override fun getRoute() = "root"

    override fun getParent(): Direction = MainDummyDestination.INSTANCE

    override fun getArgumentList(): List<RouteInfo> = emptyList()

    override fun getArgumentMap(): Map<String, NavEntry> = destinations.associateBy { it.route }
}
