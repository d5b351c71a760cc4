/*
 * Logs the click with a settings source, then requests the privacy policy page.
 */
package app.settings

internal suspend fun SettingsViewModel.privacyPolicyClicked() {
    with(dependencies) {
        analytics.logEvent("privacy_policy_clicked", mapOf("source" to "settings"))
    }
    emit { RequestLegalDocument.PrivacyPolicyPage }
}
