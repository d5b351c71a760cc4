package app.nav

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import compose.navigation.Route

/** Navigates a screen's NavController. */
interface Navigator

class NavigatorImpl(@JvmField val navController: NavHostController) : Navigator

/** The screen's snackbar host, where its messages show. */
open class Router(@JvmField val snackbarHostState: SnackbarHostState)

object NavigationHelper {
    /** Opens the destination of [route]. */
    @JvmStatic
    fun navigate(navController: NavHostController, route: Route) = navController.navigate(route.route)
}

/** The NavController of the app's NavHost, for screens that navigate by route. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavController provided") }
