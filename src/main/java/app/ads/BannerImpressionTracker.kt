/*
 * Reports a banner impression tagged with this tracker's ad source, skipping the event when remote
 * config turns ad analytics off.
 */
package app.ads

class BannerImpressionTracker(
    private val reporter: AdAnalyticsReporter,
    private val adSource: String
) {

    suspend fun track() {
        // The flag is fetched on each call, so the same instance may log on one call and skip on
        // the next.
        if (reporter.fetchSettings()) {
            reporter.analyticsClient.logEvent(
                name = "banner_ad_impression_recorded",
                params = mapOf(
                    "ad_source" to adSource
                )
            )
        }
    }
}
