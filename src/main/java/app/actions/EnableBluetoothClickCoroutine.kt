/*
 * Logs the enable-Bluetooth click tagged with the device details source, then requests the enable
 * prompt.
 */
package app.actions

internal suspend fun MainViewModel.enableBluetoothClick() {
    val params = mapOf(ParamName.source to AnalyticsSourceValue.SOURCE_DEVICE_DETAILS)
    analyticsClient.logEvent(AnalyticsEvent.EnableBluetoothClicked, params)
    sendEvent(EventAction.OnEnableBluetoothRequested)
}
