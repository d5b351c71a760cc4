package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import compose.navigation.NavEntry
import functions.RouteContent
import kotlinx.coroutines.CoroutineScope
import navigation.DestinationScreen

/** The app's screens and UI helpers; open, as app/state extends it. */
open class UiUtilsKt {
    companion object {
        /** The blank start screen, shown until the app moves on to its first screen. */
        @JvmStatic
        @Composable
        fun RestartableContainer() {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
        }

        /** Shows a destination in the scope of its back stack entry. */
        @JvmStatic
        @Composable
        fun ObserveLoadState(
            scope: AnimatedContentScope,
            destination: NavEntry,
            navController: NavHostController,
            entry: NavBackStackEntry,
            dependencies: RouteContent
        ) {
            val screen = remember(entry) { DestinationScreen(destination, entry, navController, scope, dependencies) }
            destination.navigate(screen, currentComposer, 0)
        }

        /** The scope of a view model, cancelled when it is cleared. */
        @JvmStatic
        fun getOrCreateViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
        /** The main screen, start style: it opens with the app. */
        @JvmStatic
        @Composable
        fun NavHostRoot(viewModel: app.screens.ScreenViewModel) {
            app.permissions.MainScreen(viewModel as app.permissions.MainViewModel)
        }

        /** The main screen, default style. */
        @JvmStatic
        @Composable
        fun NavHostScreen(viewModel: app.screens.ScreenViewModel) {
            app.permissions.MainScreen(viewModel as app.permissions.MainViewModel)
        }

        /** The search screen. */
        @JvmStatic
        @Composable
        fun SearchScreen(navigator: app.nav.Navigator) {
            app.compose.support.BillingRoute(navigator)
        }

        /** The message that the [type] permissions were denied for good. */
        @JvmStatic
        fun getLabelResource(type: Any?): Int = when (type) {
            app.permissions.model.PermissionType.LOCATION -> app.host.R.string.permission_denied_location
            else -> app.host.R.string.permission_denied_bluetooth
        }
    }
}
