/*
 * Wraps each device-screen handler in a suspend function object for the view model to launch. Most
 * only forward to one MainViewModel method, and the last few hold the logic themselves. The
 * screen's opening and the permission result keep one order of checks: permission, then location,
 * then Bluetooth. The first failing check saves its reducer, and only when all pass does
 * scanDevices start tracking. Each scan sample then goes through DeviceFlowCoroutine into a Loaded
 * state built with the one before.
 */
package app.actions

import app.analytics.bluetoothPermissionDeniedEvent
import app.analytics.bluetoothPermissionGrantedEvent
import app.bluetooth.screen.Loaded
import app.bluetooth.screen.OnBluetoothPermissionsStatusChanged
import app.bluetooth.screen.ShowGrantBluetoothPermissionsSnackbar
import app.bluetooth.screen.OnDialogResult
import app.bluetooth.screen.OnEnableBluetoothResult
import app.bluetooth.screen.OnLaunchInAppReviewResult
import app.compose.support.fromDecibel
import app.nav.NavHostLambda
import bluetooth.scan.model.DeviceReading
import distance.DistanceOptions
import kotlin.coroutines.Continuation
import permissions.PermissionResult

// The view model's handlers as the objects it launches: each runs one of them.

class GrantBluetoothPermissionClickCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * These forwarders call one view-model method each; any event or state they hold is fixed at
     * construction and passed on unchanged.
     */
    override suspend fun invoke() = viewModel.grantBluetoothPermissionClick()
}

class EnableLocationClickCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.enableLocationClick()
}

class EnableBluetoothClickCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.enableBluetoothClick()
}

class BluetoothSourceDetailsCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.bluetoothSourceDetails()
}

class SourceDetailsLogCoroutine(
    private val event: OnEnableBluetoothResult,
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.sourceDetailsLog(event)
}

class RateAppResponseCoroutine(private val event: OnDialogResult, private val viewModel: MainViewModel, continuation: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() = viewModel.rateAppResponse(event)
}

class LowAccuracyLabelClickCoroutine(private val viewModel: MainViewModel, private val state: Loaded, continuation: Continuation<*>?) :
    suspend () -> Unit {
    /**
     * This is the Loaded state captured when this object was built, not a fresh read of the
     * screen's state.
     */
    override suspend fun invoke() = viewModel.lowAccuracyLabelClick(state)
}

class RateAppFlowCoroutine(
    private val viewModel: MainViewModel,
    private val state: Loaded,
    private val screenOpenTimeMillis: Long,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    /**
     * Passes the captured state together with the screen's open time in milliseconds.
     */
    override suspend fun invoke() = viewModel.rateAppFlow(state, screenOpenTimeMillis)
}

class InAppReviewResultCoroutine(
    private val event: OnLaunchInAppReviewResult,
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.inAppReviewResult(event)
}

/** Back: the screen closes. */
class ScanStartedCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * OnNavigateBackRequested is not DeviceFoundConfirmed, so sendEvent runs it as an effect
     * factory.
     */
    override suspend fun invoke() = viewModel.sendEvent(EventAction.OnNavigateBackRequested)
}

/** The snackbar's action after a permanent denial: the app's system settings open. */
class LocationRetryCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        // logEvent suspends, so the settings effect is sent only after the click is logged.
        viewModel.analyticsClient.logEvent(
            AnalyticsEvent.OpenAppSystemSettingsClicked,
            mapOf(ParamName.source to AnalyticsSourceValue.SOURCE_DEVICE_DETAILS),
        )
        // OnAppSettingsRequested is EventFactory.Initial.
        viewModel.sendEvent(EventAction.OnAppSettingsRequested)
    }
}

/**
 * The screen's opening: logs what is on, then the first failing check (permission, location,
 * Bluetooth) sets its state; with all on, tracking starts.
 */
class ObserveSessionCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        // All three checks are read first so that the screen-shown event records each of them,
        // even those that the when below never reaches.
        val hasPermissions = viewModel.permissionManager.hasBluetoothPermission()
        val bluetoothEnabled = viewModel.btScanner.isEnabled()
        val locationEnabled = viewModel.permissionManager.isLocationEnabled()
        viewModel.analyticsClient.logEvent(
            AnalyticsEvent.DeviceDetailsScreenShown,
            mapOf(
                ParamName.bluetoothPermissionsGranted to hasPermissions,
                ParamName.bluetoothEnabled to bluetoothEnabled,
                ParamName.locationEnabled to locationEnabled,
            ),
        )
        // Only the first failing check sets the state: with permissions missing and Bluetooth off,
        // only PERMISSION_DENIED_REDUCER is saved.
        when {
            !hasPermissions -> viewModel.saveState(DeviceDetailsEffect.PERMISSION_DENIED_REDUCER)
            !locationEnabled -> viewModel.saveState(DeviceDetailsEffect.LOCATION_DISABLED_REDUCER)
            !bluetoothEnabled -> viewModel.saveState(DeviceDetailsEffect.BLUETOOTH_DISABLED_REDUCER)
            else -> viewModel.scanDevices()
        }
    }
}

/**
 * Each sample of the scan, with the banner, becomes the Loaded state: the screen's device (no
 * signal when the scan has not seen it), its distance from the signal and the nearest step.
 */
class DeviceFlowCoroutine(private val viewModel: MainViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> Unit {
    /**
     * Both arguments arrive untyped; devices is cast unchecked to a list of readings, and banner
     * is passed on as it is.
     */
    override suspend fun invoke(banner: Any?, devices: Any?) {
        // The tracked device comes from the state holder, and its reading is picked from the
        // sample by address.
        val device = viewModel.stateHolder.device
        // A device missing from the sample gets a reading with a null signal and 0L, so a Loaded
        // state is still saved for it.
        @Suppress("UNCHECKED_CAST")
        val reading = (devices as List<DeviceReading>).firstOrNull { it.deviceAddress == device.address }
            ?: DeviceReading(device.address, device.name, null, 0L)
        // With no signal, meters stays null, and that null also goes to DistanceOptions.nearest.
        val meters = reading.signalStrength?.let { fromDecibel(it.dbm) }
        // The earlier state is passed on only when it is Loaded; any other state gives null.
        val previous = viewModel.state.value as? Loaded
        // The saved reducer is a NavHostLambda of kind 3 that carries the banner, reading, meters,
        // nearest step and earlier state.
        viewModel.saveState(NavHostLambda(banner, reading, meters, DistanceOptions.nearest(meters), previous, 3))
    }
}

/**
 * The permission request's result: granted goes on to the next check (location, Bluetooth) or
 * tracking; denied is logged, and a permanent denial shows the snackbar to the app's settings.
 */
class OnBluetoothPermissionsStatusChangedCoroutine(
    private val event: OnBluetoothPermissionsStatusChanged,
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The status is bound once so that the Denied branch can read isPermanentlyDenied through
        // the smart cast.
        when (val status = event.status) {
            is PermissionResult.Granted -> {
                viewModel.analyticsClient.logScreenView(bluetoothPermissionGrantedEvent(AnalyticsSourceValue.SOURCE_DEVICE_DETAILS))
                // Location comes before Bluetooth, in the same order as the opening; the
                // permission itself has just been granted.
                when {
                    !viewModel.permissionManager.isLocationEnabled() -> viewModel.saveState(DeviceDetailsEffect.LOCATION_DISABLED_REDUCER)
                    !viewModel.btScanner.isEnabled() -> viewModel.saveState(DeviceDetailsEffect.BLUETOOTH_DISABLED_REDUCER)
                    else -> viewModel.scanDevices()
                }
            }
            is PermissionResult.Denied -> {
                viewModel.analyticsClient.logScreenView(bluetoothPermissionDeniedEvent(AnalyticsSourceValue.SOURCE_DEVICE_DETAILS))
                // A denial that is not permanent is only logged and leaves the state as it was; a
                // permanent one also emits the snackbar with the event's permissions.
                if (status.isPermanentlyDenied) viewModel.emit(ShowGrantBluetoothPermissionsSnackbar(event.permissions))
            }
        }
    }
}
