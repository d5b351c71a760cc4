/*
 * Logs a parameterless ad-manager-initialized event only when the reporter's analytics flag is on.
 */
package app.ads

class AdManagerInitializedTracker(
    private val reporter: AdAnalyticsReporter
) {

    suspend fun track() {
        if (reporter.fetchSettings()) {
            reporter.analyticsClient.logEvent("ad_manager_initialized")
        }
    }
}
