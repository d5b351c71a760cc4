/*
 * Logs the enable-location click tagged with the device details source, then requests navigation
 * to location settings.
 */
package app.actions

internal suspend fun MainViewModel.enableLocationClick() {
    val params = mapOf(ParamName.source to AnalyticsSourceValue.SOURCE_DEVICE_DETAILS)
    analyticsClient.logEvent(AnalyticsEvent.EnableLocationClicked, params)
    sendEvent(EventAction.OnNavigateToLocationSettingsRequested)
}
