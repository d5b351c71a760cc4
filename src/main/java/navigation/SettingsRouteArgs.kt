package navigation

import app.dialog.model.DialogResult

/** What comes back to the settings screen: the result of the dialog it asked for. */
data class SettingsRouteArgs(val dialogResult: DialogResult)
