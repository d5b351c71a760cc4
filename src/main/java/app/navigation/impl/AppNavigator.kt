package app.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import app.dialog.model.DialogContent
import app.navigation.Navigator

/** A screen's navigator: its NavController, and the dialog it shows (kept across a configuration change). */
class AppNavigator(@JvmField val navController: NavController, dialog: MutableState<DialogContent?>) : Navigator {
    /** The dialog on screen, or null. */
    var dialog by dialog

    fun showDialog(dialog: DialogContent) {
        this.dialog = dialog
    }
}

@Composable
fun rememberAppNavigator(navController: NavController): AppNavigator {
    val dialog = rememberSaveable { mutableStateOf<DialogContent?>(null) }
    return remember(navController, dialog) { AppNavigator(navController, dialog) }
}
