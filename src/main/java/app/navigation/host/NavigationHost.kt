package app.navigation.host

import androidx.compose.runtime.saveable.Saver
import app.dialog.model.DialogContent
import app.navigation.NavigationController

/** The main screen's navigation. */
class NavigationHost : NavigationController() {
    companion object {
        /** Keeps the dialog on screen across a configuration change. */
        val Saver = Saver<NavigationHost, DialogContent>({ it.dialog.value }, { NavigationHost().apply { dialog.value = it } })
    }
}
