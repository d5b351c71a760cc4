/*
 * Logs the enable-location click with the search source and afterwards runs locationState through
 * the view model's runEffect, so analytics come before the effect.
 */
package app.scan

import kotlin.coroutines.Continuation

class LocationEnableClickHandler(
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(viewModel: ScanViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() {
        viewModel.searchAnalytics.analyticsClient.logEvent(
            "enable_location_clicked",
            mapOf("source" to "source_search")
        )
        viewModel.runEffect(locationState)
    }
}
