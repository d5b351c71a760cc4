/*
 * Holds the shared logger, dispatchers, scope and ad config for the ad trackers, and answers
 * whether remote config currently allows ad analytics to be logged.
 */
package app.ads

import app.analytics.EventLogger
import app.di.ApplicationScope
import app.di.DispatcherManager
import app.remoteconfig.AdConfig
import app.remoteconfig.RemoteConfigRepository

class AdAnalyticsReporter(
    val analyticsClient: EventLogger,
    val dispatcherManager: DispatcherManager,
    val applicationScope: ApplicationScope,
    val config: AdConfig
) {

    // Whether ad analytics events should be logged.
    suspend fun fetchSettings(): Boolean {
        // The flag is read again on every call, so a changed remote value applies to the next
        // check.
        val flag = (config as RemoteConfigRepository).getAnalyticsFlags().adAnalyticsEnabled

        return flag
    }

}
