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

        /** The string resource that names the theme. */
        @JvmStatic
        fun getIconResource(mode: prefs.FinderAppTheme): Int = mode.label

        /** The Pro badge of a user who has Pro. */
        @JvmStatic
        @Composable
        fun StatusIcon(modifier: Modifier? = null) {
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(app.host.R.drawable.ic_toolbar_pro),
                androidx.compose.ui.res.stringResource(app.host.R.string.settings_pro_active),
                modifier ?: Modifier,
            )
        }
    }
}
