package app.actions

import app.bluetooth.screen.Loaded
import app.bluetooth.screen.RequestBluetoothEnableEffect
import bluetooth.scan.BluetoothScanner
import bluetooth.scan.model.DeviceReading
import bluetooth.scan.model.SignalStrength

/** The device as the screen's Loaded state holds it: its latest reading. */
internal typealias Device = DeviceReading

internal val DeviceReading.signal: SignalStrength? get() = signalStrength

internal fun BluetoothScanner.isEnabled() = isBluetoothEnabled()

/** What the handlers ask the screen to do: each builds the screen's effect. */
internal object EventAction {
    val OnGrantBluetoothPermissionRequested: Function0<*> = EventFactory.Navigate
    val OnNavigateToLocationSettingsRequested: Function0<*> = EventFactory.Settings
    val OnEnableBluetoothRequested: Function0<*> = { RequestBluetoothEnableEffect.INSTANCE }
    val OnLowAccuracyInfoDialogRequested: Function0<*> = EventFactory.Dialog
    val OnRateAppDialogShown: Function0<*> = EventFactory.Review
    val OnVibrationStartRequested: Function0<*> = EventFactory.Request
    val OnOpeningPlayStoreRequested: Function0<*> = EventFactory.Error
    val OnRateDialogComplete: Function0<*> = EventFactory.Done
    val OnSnackbarRequested: Function0<*> = EventFactory.Snack
    val OnLaunchInAppReviewFallback: Function0<*> = EventFactory.Fallback
    val OnAppSettingsRequested: Function0<*> = EventFactory.Initial
    val OnNavigateBackRequested: Function0<*> = EventFactory.Start
    val OnDeviceFoundConfirmed = DeviceFoundConfirmed
}

/** The device was confirmed found: the Loaded state keeps it (isDeviceAlreadyFound). */
internal object DeviceFoundConfirmed

/** Sends the effect that [action] builds, or keeps that the device was found. */
internal fun MainViewModel.sendEvent(action: Any) = when (action) {
    DeviceFoundConfirmed -> updateState {
        if (this is Loaded) {
            Loaded(screenTitleText, bannerAd, device, gaugePercent, approximateDistance, signalStrength, true, firstLoadedTimestamp, firstLoadedSignalStrengthDbm)
        } else {
            this
        }
    }
    else -> runEffect(action as Function0<*>)
}

/** The keys under which the rate prompt's answers are kept. */
internal object StorageKey {
    const val rateAppLastShownTimestamp = "rate_app_last_shown_timestamp"
    const val rateAppNeverShowAgain = "rate_app_never_show_again"
}
