/*
 * Reacts to the Bluetooth enable result: it logs one screen-view event when Bluetooth stays off
 * and another when it is on, and scans only when it is on.
 */
package app.actions

import app.bluetooth.screen.OnEnableBluetoothResult

internal suspend fun MainViewModel.sourceDetailsLog(enabledResult: OnEnableBluetoothResult) {
    if (!enabledResult.enabled) {
        analyticsClient.logScreenView(AnalyticsScreen.eventNamed(AnalyticsSourceValue.SOURCE_DEVICE_DETAILS))
        return
    }
    analyticsClient.logScreenView(AnalyticsScreen.eventNamedAlt(AnalyticsSourceValue.SOURCE_DEVICE_DETAILS))
    scanDevices()
}
