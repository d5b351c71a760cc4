/*
 * Handles a Bluetooth permission result for the search screen. A grant tracks an event, then
 * checks location before Bluetooth, saving the first disabled state it finds or starting a scan. A
 * denial tracks an event and, only when the denial is permanent, runs a ResolverLambda effect
 * built from the same result. Statuses of any other type do nothing.
 */
package app.scan

import kotlin.coroutines.Continuation
import app.analytics.bluetoothPermissionDeniedEvent
import app.analytics.bluetoothPermissionGrantedEvent

class SourcePermissionLoader(
    private val permissionState: BluetoothPermissionResult,
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(permissionState: BluetoothPermissionResult, viewModel: ScanViewModel, continuation: Continuation<*>?) : this(permissionState, viewModel)

    override suspend operator fun invoke() {
        when (val status = permissionState.status) {
            is PermissionGranted -> {
                viewModel.searchAnalytics.analyticsClient.trackEvent(bluetoothPermissionGrantedEvent("source_search"))

                // Location is checked first, so with both location and Bluetooth off the saved
                // state is locationDisabledState.
                if (viewModel.permissionManager.isLocationEnabled()) {
                    if (viewModel.bluetoothScanner.isBluetoothEnabled()) {
                        viewModel.startScan()
                    } else {
                        viewModel.saveState(bluetoothDisabledState)
                    }
                } else {
                    viewModel.saveState(locationDisabledState)
                }
            }

            is PermissionDenied -> {
                viewModel.searchAnalytics.analyticsClient.trackEvent(bluetoothPermissionDeniedEvent("source_search"))

                if (status.isPermanentlyDenied) {
                    viewModel.runEffect(ResolverLambda(12, permissionState))
                }
            }

            else -> {}
        }
    }
}
