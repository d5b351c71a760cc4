/*
 * Runs on entry to the device details screen. It logs a screen view whose event depends on whether
 * location is on, then either asks for Bluetooth to be enabled or starts scanning.
 */
package app.actions

internal suspend fun MainViewModel.bluetoothSourceDetails() {
    val hasPermission = permissionManager.isLocationEnabled()
    // With location still off, only the screen view is logged.
    if (!hasPermission) {
        analyticsClient.logScreenView(AnalyticsScreen.eventNamedOff(AnalyticsSourceValue.SOURCE_DEVICE_DETAILS))
        return
    }
    analyticsClient.logScreenView(AnalyticsScreen.eventNamedOn(AnalyticsSourceValue.SOURCE_DEVICE_DETAILS))
    val enabled = btScanner.isEnabled()
    if (!enabled) {
        emit(DeviceDetailsEffect.RequestBluetoothEnable)
        return
    }
    scanDevices()
}
