package app.scan

class AppSettingsClickHandler(
    private val viewModel: ScanViewModel
) {
    suspend operator fun invoke() {
        viewModel.searchAnalytics.analyticsClient.logEvent(
            "open_app_system_settings_clicked",
            mapOf("source" to "source_search")
        )
        // The click is logged before the effect runs, on every call.
        viewModel.runEffect(permissionCheckState)
    }
}
