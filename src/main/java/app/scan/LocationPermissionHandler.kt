package app.scan

import app.analytics.bluetoothEnableAcceptedEvent
import app.analytics.bluetoothEnableDeclinedEvent

class LocationPermissionHandler(
    private val locationPermission: BluetoothEnableResult,
    private val viewModel: ScanViewModel
) {
    /**
     * A scan starts only when enabled is true. Otherwise the decline is logged and the state is
     * left unchanged.
     */
    suspend operator fun invoke() {
        if (locationPermission.enabled) {
            viewModel.searchAnalytics.analyticsClient.trackEvent(bluetoothEnableAcceptedEvent("source_search"))
            viewModel.startScan()
        } else {
            viewModel.searchAnalytics.analyticsClient.trackEvent(bluetoothEnableDeclinedEvent("source_search"))
        }
    }
}
