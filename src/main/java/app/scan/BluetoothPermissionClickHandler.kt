package app.scan

class BluetoothPermissionClickHandler(
    private val viewModel: ScanViewModel
) {
    suspend operator fun invoke() {
        viewModel.searchAnalytics.analyticsClient.logEvent(
            "grant_bluetooth_permission_clicked",
            mapOf("source" to "source_search")
        )
        // The click is logged before the effect runs, so it is counted even if the effect throws.
        viewModel.runEffect(scanState)
    }
}
