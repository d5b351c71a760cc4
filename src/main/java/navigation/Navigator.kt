package navigation

import app.dialog.model.DialogContent

/** What a screen's effects act on: the app's navigation and its dialogs. */
interface Navigator {
    fun navigate(route: String)

    fun navigateUp()

    fun showDialog(dialog: DialogContent)
}
