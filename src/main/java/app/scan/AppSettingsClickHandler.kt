/*
 * On the app-settings click, logs an analytics event tagged with the search source, then hands
 * permissionCheckState to the view model's runEffect.
 */
package app.scan

import kotlin.coroutines.Continuation

class AppSettingsClickHandler(
    private val viewModel: ScanViewModel
) : suspend () -> Unit {
    constructor(viewModel: ScanViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() {
        viewModel.searchAnalytics.analyticsClient.logEvent(
            "open_app_system_settings_clicked",
            mapOf("source" to "source_search")
        )
        viewModel.runEffect(permissionCheckState)
    }
}
