/*
 * Decides the search screen's starting state. It logs a shown event with the three readiness
 * flags, then finds the first unmet requirement in the order permissions, location, Bluetooth and
 * saves the matching state, or starts a scan when all three are met.
 */
package app.scan

import kotlin.coroutines.Continuation

class SearchScreenStateUpdater(
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(viewModel: ScanViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() {
        val hasPermissions: Boolean = viewModel.permissionManager.hasBluetoothPermissions()
        val bluetoothReady: Boolean = viewModel.bluetoothScanner.isBluetoothEnabled()
        val locationReady: Boolean = viewModel.permissionManager.isLocationEnabled()


        viewModel.searchAnalytics.analyticsClient.logEvent(
            "search_screen_shown",
            mapOf(
                "bluetooth_permissions_granted" to hasPermissions,
                "bluetooth_enabled" to bluetoothReady,
                "location_enabled" to locationReady
            )
        )

        // Missing permissions win over everything else: with no permissions and Bluetooth off, for
        // example, only missingPermissionsState is saved.
        if (!hasPermissions) {
            viewModel.saveState(missingPermissionsState)

            return
        }

        // Location and Bluetooth are queried again after the event has been logged
        if (!viewModel.permissionManager.isLocationEnabled()) {
            viewModel.saveState(locationDisabledState)

            return
        }

        // Reached only when permissions are granted and location is on.
        if (!viewModel.bluetoothScanner.isBluetoothEnabled()) {
            viewModel.saveState(bluetoothDisabledState)
        } else {
            viewModel.startScan()
        }
    }
}
