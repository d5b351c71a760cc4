package app.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.actions.ActionHost
import app.dialog.model.DialogContent

/** The device screen's host: [navigator] goes back, and [dialog] is shown until the user answers it. */
class ScreenHost(@JvmField val navigator: BackNavigator) : ActionHost {
    val dialog = mutableStateOf<DialogContent?>(null)

    fun showDialog(dialog: DialogContent) {
        this.dialog.value = dialog
    }
}

/** Goes back on the app's NavController. */
class BackNavigator(private val navController: NavController) {
    fun navigateBack() {
        navController.popBackStack()
    }
}
