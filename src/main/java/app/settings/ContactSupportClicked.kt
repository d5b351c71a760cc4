/*
 * Logs the click, reads the session count and asks the screen to open contact support with that
 * count.
 */
package app.settings

import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.contactSupportClicked() {
    dependencies.analytics.logEvent("settings_contact_support_clicked")
    // The count is read on the IO dispatcher and sent as text.
    val sessionCount = withContext(sessionTracker.dispatcherManager.ioDispatcher) {
        sessionTracker.getSessionCount().toString()
    }
    emit { OpenContactSupport(sessionCount) }
}
