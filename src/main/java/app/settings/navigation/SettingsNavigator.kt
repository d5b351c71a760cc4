/*
 * Wraps the app-wide AppNavigator so the settings screen can use it as a Navigator, ScreenDialogs
 * and ScreenNavigator at once: routes and back go to its NavController, dialogs to its showDialog,
 * and Dialogs draws DialogHost with the given listener.
 */
package app.settings.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.common.screen.ScreenNavigator
import app.dialog.model.DialogContent
import app.dialog.model.DialogResult
import app.dialog.ui.DialogHost
import app.dialog.ui.ScreenDialogs
import app.navigation.impl.AppNavigator
import app.navigation.impl.rememberAppNavigator

/** The settings screen's navigator: the app's navigation, and the dialogs whose results come back to the screen. */
class SettingsNavigator(private val navigator: AppNavigator) : navigation.Navigator, ScreenDialogs, ScreenNavigator {
    override fun navigate(route: String) = navigator.navController.navigate(route)

    /**
     * The Boolean that NavController.navigateUp returns is dropped, so callers cannot tell whether
     * anything was popped.
     */
    override fun navigateUp() {
        navigator.navController.navigateUp()
    }

    override fun showDialog(dialog: DialogContent) = navigator.showDialog(dialog)

    @Composable
    override fun Dialogs(listener: (DialogResult) -> Unit) = DialogHost(navigator, listener)
}

@Composable
fun rememberSettingsNavigator(navController: NavController): SettingsNavigator {
    val navigator = rememberAppNavigator(navController)
    // Keyed on the navigator, so the same AppNavigator keeps one wrapper across recompositions and
    // a new one gets a new wrapper.
    return remember(navigator) { SettingsNavigator(navigator) }
}
