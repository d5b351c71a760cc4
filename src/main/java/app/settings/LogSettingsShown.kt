/*
 * Only logs that the settings screen was shown.
 */
package app.settings

internal suspend fun SettingsViewModel.logSettingsShown() {
    dependencies.analytics.logEvent("settings_screen_shown")
}
