/*
 * Applies a theme picked in the theme dialog. It ignores results from other dialogs, logs the
 * choice named for the current day or night mode, then saves it.
 */
package app.settings

import android.content.res.Configuration
import app.dialog.model.RadioButton
import app.ui.compose2.themeName
import navigation.SettingsRouteArgs
import prefs.FinderAppTheme

internal suspend fun SettingsViewModel.themeChanged(args: SettingsRouteArgs) {
    val result = args.dialogResult
    // 1 is the id given to the theme dialog.
    if (result.dialogId != 1) {
        return
    }
    // A result whose option is not a radio button is dropped without logging or saving.
    val option = result.option as? RadioButton ?: return
    val newTheme = option.data as FinderAppTheme

    // Log the theme change.
    with(dependencies) {
        // Only the night bits of uiMode are compared, so other mode bits do not affect the logged
        // name.
        val isNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        val themeName = newTheme.themeName(isNightMode)
        analytics.logEvent("settings_theme_changed", mapOf("theme" to themeName))
    }
    // Save the new theme.
    themeRepository.setTheme(newTheme)
}
