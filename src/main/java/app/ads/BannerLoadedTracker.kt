/*
 * Reports a loaded banner tagged with this tracker's ad source, skipping the event when remote
 * config turns ad analytics off.
 */
package app.ads

class BannerLoadedTracker(
    private val reporter: AdAnalyticsReporter,
    private val adSource: String
) {

    suspend fun track() {
        if (reporter.fetchSettings()) {
            reporter.analyticsClient.logEvent(
                name = "banner_ad_loaded",
                params = mapOf(
                    "ad_source" to adSource
                )
            )
        }
    }
}
