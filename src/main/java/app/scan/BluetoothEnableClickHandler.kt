/*
 * When the enable-Bluetooth button is clicked, records the click with source "source_search" and
 * then passes bluetoothState to the view model's runEffect.
 */
package app.scan

import kotlin.coroutines.Continuation

class BluetoothEnableClickHandler(
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(viewModel: ScanViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() {
        viewModel.searchAnalytics.analyticsClient.logEvent(
            "enable_bluetooth_clicked",
            mapOf("source" to "source_search")
        )
        viewModel.runEffect(bluetoothState)
    }
}
