/*
 * Handles a click on the theme setting: it logs the click, reads the current theme and asks the
 * screen to show a radio dialog offering every theme, with the active one preselected;
 * themeChanged handles the choice.
 */
package app.settings

import app.host.R
import distance.asParameterizedText
import prefs.FinderAppTheme

internal suspend fun SettingsViewModel.changeThemeClicked() {
    dependencies.analytics.logEvent("settings_change_theme_clicked")
    val currentTheme = themeRepository.currentTheme()
    val dialog = RadioGroupDialog(
        // Theme dialog id, checked again when the result comes back.
        id = 1,
        title = R.string.change_theme_dialog_title.asParameterizedText(),
        confirmButton = DialogButton(text = R.string.cancel.asParameterizedText()),
        dismissButton = null,
        radioButtons = FinderAppTheme.values().map {
            // Each button carries its theme as data, which themeChanged casts back when the result
            // arrives.
            DialogRadioButton(
                text = it.asText(),
                data = it,
                isSelected = it == currentTheme,
            )
        },
    )
    emit { RequestRadioDialog(dialog) }
}
