/*
 * Logs a click on the low-accuracy label with the loaded device's info map as parameters, then
 * requests the low-accuracy info dialog.
 */
package app.actions

import app.bluetooth.screen.Loaded
import app.ui.compose2.deviceInfoMap

internal suspend fun MainViewModel.lowAccuracyLabelClick(deviceDetailsState: Loaded) {
    analyticsClient.logEvent(
        AnalyticsEvent.DeviceDetailsLowAccuracyLabelClicked,
        deviceDetailsState.device.deviceInfoMap()
    )
    sendEvent(EventAction.OnLowAccuracyInfoDialogRequested)
}
