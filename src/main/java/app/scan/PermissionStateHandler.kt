/*
 * Re-checks whether location is enabled and tracks an enabled or disabled event for the search
 * source. When location is on, it starts a scan if Bluetooth is enabled and otherwise saves
 * bluetoothDisabledState; when location is off, nothing beyond the event happens.
 */
package app.scan

import kotlin.coroutines.Continuation
import app.analytics.locationDisabledEvent
import app.analytics.locationEnabledEvent

class PermissionStateHandler(
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(viewModel: ScanViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() {
        val locationGranted = viewModel.permissionManager.isLocationEnabled()

        if (!locationGranted) {
            viewModel.searchAnalytics.analyticsClient.trackEvent(locationDisabledEvent("source_search"))
        } else {
            viewModel.searchAnalytics.analyticsClient.trackEvent(locationEnabledEvent("source_search"))

            if (viewModel.bluetoothScanner.isBluetoothEnabled()) {
                viewModel.startScan()
            } else {
                viewModel.saveState(bluetoothDisabledState)
            }
        }
    }
}
