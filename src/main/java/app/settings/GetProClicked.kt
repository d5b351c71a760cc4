/*
 * Logs the click, then requests the secondary legal document destination.
 */
package app.settings

internal suspend fun SettingsViewModel.getProClicked() {
    dependencies.analytics.logEvent("settings_get_pro_clicked")
    emit { RequestLegalDocument.SecondaryDestination }
}
