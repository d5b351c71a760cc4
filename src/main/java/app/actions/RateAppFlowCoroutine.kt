/*
 * Handles confirming that a device was found: it logs the click with device info and how long the
 * screen was open, shows an interstitial ad, then may show the rate dialog. The rate dialog needs
 * the never-show flag unset, a network, more than ten seconds since first load, and a stronger
 * signal. Showing it ends the flow. Otherwise, unless a subscription is processing, vibration is
 * requested after half a second.
 */
package app.actions

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import app.bluetooth.screen.Loaded
import app.ui.compose2.deviceInfoMap
import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
internal suspend fun MainViewModel.rateAppFlow(
    deviceDetailsState: Loaded,
    screenOpenTimeMillis: Long
) {
    val device: Device = deviceDetailsState.device
    // Integer division truncates, so 12_750 ms is logged as 12 seconds.
    val info = device.deviceInfoMap() + mapOf(
        ParamName.loadedScreenOpenDurationSeconds to (screenOpenTimeMillis / 1000)
    )
    analyticsClient.logEvent(AnalyticsEvent.DeviceFoundClicked, info)
    emit(DeviceDetailsEffect.ShowInterstitialAd(deviceDetailsState))
    sendEvent(EventAction.OnDeviceFoundConfirmed)
    val minSignalDelayMs: Long = 10_000

    // Stores the show time under the last-shown key before announcing that the dialog was shown.
    fun markRateDialogShown() {
        sessionPrefs.store.putLong(
            StorageKey.rateAppLastShownTimestamp,
            System.currentTimeMillis()
        )
        sendEvent(EventAction.OnRateAppDialogShown)
    }

    val neverShowAgain = sessionPrefs.store.getBoolean(StorageKey.rateAppNeverShowAgain)
    if (!neverShowAgain) {
        val connectivityManager =
            networkChecker.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected =
            activeNetwork?.isConnectedOrConnecting == true || activeNetwork?.isAvailable == true
        val hasStayedLongEnough =
            System.currentTimeMillis() - deviceDetailsState.firstLoadedTimestamp > minSignalDelayMs
        // A missing signal counts as -128 dBm; the dialog needs a rise of more than 10 dBm
        val signalImproved =
            (device.signal?.dbm ?: -128) - deviceDetailsState.firstLoadedSignalStrengthDbm > 10
        if (isConnected && hasStayedLongEnough && signalImproved) {
            analyticsClient.logEvent(AnalyticsEvent.RateAppDialogShown)
            markRateDialogShown()
            return
        }
    }
    if (subscriptionManager.state.value.isProcessing()) {
        return
    }
    delay(500)
    sendEvent(EventAction.OnVibrationStartRequested)
}
