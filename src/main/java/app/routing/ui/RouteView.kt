/*
 * Builds the navigation host and gives each destination its view model. RouteView registers every
 * entry of the graph as a composable route with the transitions its destination provides, if any.
 * Each route's content is built with the shared DependenciesBuilder. DependenciesBuilder calls
 * AddDependencies for the container of each destination, and AddDependencies picks the Hilt view
 * model by destination.
 */
package app.routing.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.nav.LocalNavController
import app.navigation.DeviceDetailsDestination
import app.navigation.MainScreenDefaultDestination
import app.navigation.MainScreenStartDestination
import app.permissions.MainViewModel
import app.navigation.PaywallDestination
import app.onboarding.ui.PurchaseViewModel
import app.navigation.SettingsDestination
import app.settings.SettingsViewModel
import compose.navigation.ComposableLookup
import compose.navigation.ComposableRoute
import compose.navigation.NavEntry
import compose.navigation.RouteInfo
import compose.navigation.TransitionProvider
import content.ScreenContent

/** Hosts the graph: each destination of navGraph under its route, starting at its start route. */
@Composable
fun RouteView(navGraph: RouteInfo, navController: NavHostController) {
    // Makes the controller readable through LocalNavController by every destination's content.
    CompositionLocalProvider(LocalNavController provides navController) {
    // The start route comes from the graph's parent, while the host itself is registered under the
    // graph's own route.
    NavHost(navController, startDestination = navGraph.parent.route, route = navGraph.route) {
        for (destination in navGraph.argumentMap.values) {
            // Every value must be a NavEntry; any other value throws ClassCastException while the
            // graph is built.
            destination as NavEntry
            // Null when the destination provides no transitions; then all four transition
            // arguments are null and NavHost's defaults apply.
            val style = destination.destination as? TransitionProvider
            // Built once per destination when the graph is built, not on each navigation.
            val content = ComposableRoute(destination, navController, dependencies)
            // The second argument to ComposableLookup picks the provider's transition: 1 gives
            // enter, 0 exit, 3 pop enter and 2 pop exit.
            @Suppress("UNCHECKED_CAST")
            composable(
                route = destination.route,
                arguments = destination.arguments as List<NamedNavArgument>,
                enterTransition = style?.let { { ComposableLookup(it, 1).invoke(this) as EnterTransition } },
                exitTransition = style?.let { { ComposableLookup(it, 0).invoke(this) as ExitTransition } },
                popEnterTransition = style?.let { { ComposableLookup(it, 3).invoke(this) as EnterTransition } },
                popExitTransition = style?.let { { ComposableLookup(it, 2).invoke(this) as ExitTransition } }
            ) { entry -> content.invoke(this, entry, currentComposer, 0) }
        }
    }
    }
}

/** Adds to a destination's container what its content asks for. */
@Composable
fun AddDependencies(container: ScreenContent) {
    // There is no else branch, so a destination not listed gets nothing added to its container.
    when (container.scope.destination) {
        // Both main-screen destinations get the same view model class; hiltViewModel scopes it to
        // the current back stack entry.
        MainScreenStartDestination.INSTANCE, MainScreenDefaultDestination.INSTANCE -> container.add(hiltViewModel<MainViewModel>())
        PaywallDestination.INSTANCE -> container.add(hiltViewModel<PurchaseViewModel>())
        SettingsDestination.INSTANCE -> container.add(hiltViewModel<SettingsViewModel>())
        // This is app.actions.MainViewModel, a different class from the
        // app.permissions.MainViewModel that the main screen gets.
        DeviceDetailsDestination.INSTANCE -> container.add(hiltViewModel<app.actions.MainViewModel>())
    }
}

/**
 * One builder is shared by all destinations.
 */
private val dependencies = DependenciesBuilder()
