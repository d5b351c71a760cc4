/*
 * Reports a failed banner load with the ad source and the error text as event parameters, only
 * when remote config turns ad analytics on.
 */
package app.ads

class BannerLoadFailedTracker(
    private val reporter: AdAnalyticsReporter,
    private val adSource: String,
    private val error: String
) {

    suspend fun track() {
        if (reporter.fetchSettings()) {
            reporter.analyticsClient.logEvent(
                name = "banner_ad_load_failed",
                params = mapOf(
                    "ad_source" to adSource,
                    "error" to error
                )
            )
        }
    }
}
