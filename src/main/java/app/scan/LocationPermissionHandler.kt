/*
 * Reacts to the result of an enable request by tracking an accepted or declined event for the
 * search source, and starts a scan on the view model only when the result's enabled flag is true.
 */
package app.scan

import kotlin.coroutines.Continuation
import app.analytics.bluetoothEnableAcceptedEvent
import app.analytics.bluetoothEnableDeclinedEvent

class LocationPermissionHandler(
    private val locationPermission: BluetoothEnableResult,
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(locationPermission: BluetoothEnableResult, viewModel: ScanViewModel, continuation: Continuation<*>?) : this(locationPermission, viewModel)

    override suspend operator fun invoke() {
        if (locationPermission.enabled) {
            viewModel.searchAnalytics.analyticsClient.trackEvent(bluetoothEnableAcceptedEvent("source_search"))
            viewModel.startScan()
        } else {
            // The declined branch only tracks the event; no scan starts and no state is saved
            // here.
            viewModel.searchAnalytics.analyticsClient.trackEvent(bluetoothEnableDeclinedEvent("source_search"))
        }
    }
}
