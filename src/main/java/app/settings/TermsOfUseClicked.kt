/*
 * Logs the click with a settings source, then requests the terms of use page.
 */
package app.settings

internal suspend fun SettingsViewModel.termsOfUseClicked() {
    with(dependencies) {
        analytics.logEvent("terms_of_use_clicked", mapOf("source" to "settings"))
    }
    emit { RequestLegalDocument.TermsOfUsePage }
}
