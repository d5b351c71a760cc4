/*
 * Draws the device screen from MainViewModel's uiState: a title row with back, over a body that
 * shows the tracking view for a Loaded state, or else a cross-faded state view with the button
 * that state needs. Input reaches the view model as ScreenEvent objects through onAction and
 * DeviceEventLambda. One-off effects come back on intentFlow to an EffectHandler built from the
 * navigator, a permission requester, two activity launchers, the activity and the snackbar host.
 * Results of permission dialogs and launched activities are passed back into the view model
 * through the callbacks registered here.
 */
package app.bluetooth.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.actions.DeviceActionLambda
import app.actions.DeviceDetailsComposableSingletons
import app.actions.DeviceDetailsEffect
import app.actions.DeviceEventLambda
import app.actions.EffectHandler
import app.actions.MainViewModel
import app.compose.support.CrossFadeContent
import app.compose.support.getRequiredPermissions
import app.compose.support.rememberPermissionState
import app.permission.PermissionRequesterImpl
import app.permissions.CallbackDispatcher
import app.permissions.permissionStatusOf
import app.common.screen.ScreenNavigator
import app.coroutines.CoroutineLauncher
import app.dialog.ui.DialogHost
import app.gauge.GaugeKt
import app.host.R
import app.navigation.ScreenHost
import app.navigation.ScreenNavigation
import app.navigation.impl.rememberAppNavigator
import app.snackbar.SnackbarHostController
import app.ui.UiUtilsKt
import bluetooth.scan.model.Quality
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The device screen's navigator: the app's NavController and the screen's view model. */
class DeviceScreenNavigator(@JvmField val navController: NavController, @JvmField val viewModel: MainViewModel) : ScreenNavigator

/** The device screen: the device's name with back, over its body. */
object DeviceScreen {
    /**
     * The navigator must be a DeviceScreenNavigator; any other ScreenNavigator makes the cast
     * throw ClassCastException.
     */
    @Composable
    fun Content(navigator: ScreenNavigator) {
        val viewModel = (navigator as DeviceScreenNavigator).viewModel
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The title's back button sends the same ScanStartedEvent as the system back press
                // handled in the body.
                TextButton(onClick = { viewModel.onAction(ScanStartedEvent.INSTANCE) }) { Text(stringResource(R.string.device_back)) }
                Text(state.screenTitleText, style = MaterialTheme.typography.titleLarge)
            }
            DeviceDetailScreen.Content(navigator)
        }
    }
}

/**
 * The device screen's body: the first failing check with its button, or the tracking; its effects
 * run while it is resumed; its snackbar and dialogs.
 */
object DeviceDetailScreen {
    @Composable
    fun Content(navigator: ScreenNavigator) {
        val viewModel = (navigator as DeviceScreenNavigator).viewModel
        val state by viewModel.uiState.collectAsState()
        // The cast throws if the composition's context is not an Activity.
        val activity = LocalContext.current as Activity
        val snackbarHostState = remember { SnackbarHostState() }
        val appNavigator = rememberAppNavigator(navigator.navController)
        val requiredPermissions = remember { getRequiredPermissions() }
        // Each permission result is turned into a status with permissionStatusOf and passed to the
        // view model through CallbackDispatcher, together with the required permissions' type.
        val permissionsState = rememberPermissionState(requiredPermissions) { permissionActivity, result ->
            CallbackDispatcher(viewModel, 1, requiredPermissions.type).invoke(permissionStatusOf(permissionActivity, result))
        }
        // The settings screen's result is ignored; returning from it only notifies the view model.
        val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            DeviceActionLambda(viewModel, 1).invoke()
        }
        val enableLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK counts as accepted; any other result, including back, passes false.
            DeviceEventLambda(viewModel, 1).invoke(it.resultCode == Activity.RESULT_OK)
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the view model, so the handler and the collection restart only when the view
        // model changes, not on recomposition.
        LaunchedEffect(viewModel) {
            val handler = EffectHandler(
                ScreenHost(ScreenNavigation(appNavigator)), PermissionRequesterImpl(permissionsState), CoroutineLauncher(settingsLauncher),
                CoroutineLauncher(enableLauncher), activity, SnackbarHostController(snackbarHostState),
                UiUtilsKt.getOrCreateViewModelScope(viewModel), viewModel, null,
            )
            // Effects are collected only while the screen is resumed; collection stops on pause
            // and starts again on resume.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The handler gets the collector's continuation directly, so the next effect is
                // taken only after it returns a result or resumes it.
                viewModel.intentFlow.collect { effect ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(effect, it) }
                }
            }
        }
        // System back sends ScanStartedEvent as well.
        BackHandler { viewModel.onAction(ScanStartedEvent.INSTANCE) }
        val onEvent = DeviceEventLambda(viewModel, 0)
        Box(Modifier.fillMaxSize()) {
            when (val current = state) {
                is Loaded -> LoadedContent(current) { onEvent.invoke(it) }
                else -> Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Center) {
                    // The mapper is cast unchecked to a function of ScreenState; erasure means the
                    // cast is not checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    CrossFadeContent(current, contentKey = DeviceDetailsEffect.STATE_CLASS_MAPPER as (ScreenState) -> Any?) { shown ->
                        DeviceDetailsComposableSingletons.LAMBDA_1.invoke(shown, currentComposer, 0)
                    }
                    // StateButton draws nothing for a state without a button.
                    StateButton(current) { onEvent.invoke(it) }
                }
            }
            // Drawn after the content inside the Box, so the snackbar sits above it at the bottom.
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
        // Events from dialogs go to the view model through DeviceEventLambda with its third index.
        DialogHost(appNavigator) { DeviceEventLambda(viewModel, 2).invoke(it) }
    }
}

/** The button of a blocked state: grant the permission, turn location on, turn Bluetooth on. */
@Composable
private fun StateButton(state: ScreenState, onEvent: (ScreenEvent) -> Unit) {
    // Each blocked state maps to a label and the event its click sends; any other state returns
    // before anything is drawn.
    val (label, event) = when (state) {
        is BluetoothPermissionDenied -> R.string.search_grant_permission to DismissEvent.INSTANCE
        is LocationDisabled -> R.string.search_enable_location to RetryEvent.INSTANCE
        is BluetoothDisabled -> R.string.search_enable_bluetooth to PermissionRequestedEvent.INSTANCE
        else -> return
    }
    Button(onClick = { onEvent(event) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(stringResource(label)) }
}

/**
 * The tracking: the gauge, the distance step, the signal (with the low-accuracy label when the
 * reading was adjusted), "found it" until the device was found, and the banner.
 */
@Composable
fun LoadedContent(state: Loaded, onEvent: (ScreenEvent) -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        GaugeKt.GaugeScreen(state.gaugePercent, Modifier.fillMaxWidth(), currentComposer, 0, 0)
        Text(stringResource(state.approximateDistance.labelResId), style = MaterialTheme.typography.headlineMedium)
        // Without a signal reading, neither the dBm text nor the low-accuracy label is shown.
        state.signalStrength?.let { signal ->
            Text(stringResource(R.string.device_signal_dbm, signal.dbm))
            // Only a reading adjusted into the golden range gets the label, and tapping the label
            // sends ConfirmEvent.
            if (signal.quality == Quality.GOLDEN_RANGE_ADJUSTED) {
                Text(
                    stringResource(R.string.device_low_accuracy_title),
                    Modifier.clickable { onEvent(ConfirmEvent.INSTANCE) }.padding(8.dp),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // The weighted spacer pushes the button and the banner to the bottom of the column.
        Spacer(Modifier.weight(1f))
        // Hidden once the device is found; a tap sends ScanStoppedEvent.
        if (!state.isDeviceAlreadyFound) {
            Button(onClick = { onEvent(ScanStoppedEvent.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.device_found))
            }
        }
        // The banner is drawn last, under the button.
        components.PermissionGroup(state.bannerAd)
    }
}
