/*
 * Logs the grant-permission click tagged with the device details source, then requests the
 * Bluetooth permission prompt.
 */
package app.actions

internal suspend fun MainViewModel.grantBluetoothPermissionClick() {
    val params = mapOf(ParamName.source to AnalyticsSourceValue.SOURCE_DEVICE_DETAILS)
    analyticsClient.logEvent(AnalyticsEvent.GrantBluetoothPermissionClicked, params)
    sendEvent(EventAction.OnGrantBluetoothPermissionRequested)
}
