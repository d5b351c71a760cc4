/*
 * Records a grant-Bluetooth-permission click for the search source, then calls the view model's
 * runEffect with idleState, so the event is logged before the effect runs.
 */
package app.scan

import kotlin.coroutines.Continuation

class BluetoothPermissionClickHandler(
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(viewModel: ScanViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() {
        viewModel.searchAnalytics.analyticsClient.logEvent(
            "grant_bluetooth_permission_clicked",
            mapOf("source" to "source_search")
        )
        viewModel.runEffect(idleState)
    }
}
