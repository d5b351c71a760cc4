/*
 * Wires the search screen's root. handleBillingEvent runs one effect through a freshly built
 * ScanEffectHandler, and BillingContent draws the current state and turns taps and back presses
 * into actions passed to onAction. The typealiases let the root name the scan view model and
 * navigator this way.
 */
package billing

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.support.CrossFadeContent
import app.compose.support.PermissionList
import app.device.Device
import app.launch.Launcher
import app.nav.Navigator
import app.nav.Router
import app.permission.PermissionRequesterImpl
import app.scan.ScanEffectHandler
import app.scan.ScanViewModel
import app.scan.StateReducer
import app.scan.ScanComposables
import app.scan.model.ScanNavigateAction
import app.scan.model.ScanUiState
import app.scan.model.StartScanAction
import bluetooth.scan.model.DeviceReading
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import listing.ListingContent
import permissionstate.PermissionsState

// The search screen's root parts, as AppHelpersKt.kt composes them.

typealias BillingViewModel = ScanViewModel
typealias BillingNavigator = Navigator

/** Carries out one of the search screen's effects with its effect handler. */
suspend fun handleBillingEvent(
    event: Any?,
    navigator: BillingNavigator,
    permissionsState: PermissionsState,
    permissionLauncher: ActivityResultLauncher<Intent>,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    viewModel: BillingViewModel
) {
    // A new handler is built on every call, with each launcher wrapped in a Launcher and the
    // snackbar state in a Router, so nothing is kept between events.
    val handler = ScanEffectHandler(
        navigator, PermissionRequesterImpl(permissionsState), Launcher(permissionLauncher), Launcher(activityResultLauncher),
        context, Router(snackbarHostState), scope, viewModel, null
    )
    // Calls the handler as a suspend function on this coroutine's continuation. If it returns
    // COROUTINE_SUSPENDED, this function suspends until the handler resumes it; otherwise it
    // returns at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(event, continuation) }
}

/** The search screen: the state of its checks or its device list, its snackbar; back closes it. */
@Composable
fun BillingContent(uiState: ScanUiState, snackbarHostState: SnackbarHostState, onAction: (Any?) -> Unit, innerPadding: PaddingValues) {
    // While this is composed, back is intercepted and sends StartScanAction.
    BackHandler { onAction(StartScanAction) }
    Box(Modifier.fillMaxSize().padding(innerPadding)) {
        if (uiState is ListingContent) {
            // Tapping a device sends ScanNavigateAction. The third value falls back to the
            // address, so a nameless device gets its address there.
            PermissionList(uiState) { device ->
                val reading = device as DeviceReading
                onAction(ScanNavigateAction(Device(reading.deviceAddress, reading.deviceName, reading.deviceName ?: reading.deviceAddress)))
            }
        } else {
            // Cross-fades only when the key from StateReducer.stateClassGetter changes, and calls
            // screenContent with changed flags 0.
            @Suppress("UNCHECKED_CAST")
            CrossFadeContent(uiState, contentKey = StateReducer.stateClassGetter as (ScanUiState) -> Any?) { state ->
                ScanComposables.screenContent.invoke(state, currentComposer, 0)
            }
            app.ui.compose.StateButton(uiState, onAction, Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp))
        }
        // Placed last so the snackbar draws above the state button that shares the bottom-centre
        // position.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
