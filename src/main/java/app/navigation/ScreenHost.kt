package app.navigation

import app.actions.ActionHost
import app.dialog.model.DialogContent
import app.navigation.impl.AppNavigator

/** The device screen's host: [navigator] goes back, and its AppNavigator shows the dialogs. */
class ScreenHost(@JvmField val navigator: ScreenNavigation) : ActionHost {
    fun showDialog(dialog: DialogContent) = navigator.appNavigator.showDialog(dialog)
}

/** Goes back on the screen's NavController. */
class ScreenNavigation(@JvmField val appNavigator: AppNavigator) {
    fun navigateBack() {
        appNavigator.navController.popBackStack()
    }
}
