/*
 * Only logs that a contact support client was found.
 */
package app.settings

internal suspend fun SettingsViewModel.contactSupportClientResolved() {
        dependencies.analytics.logEvent("settings_contact_support_client_resolved")
    }
