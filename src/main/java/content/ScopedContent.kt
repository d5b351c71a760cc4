/*
 * Shows the device screen's message for a blocked state through a shared composable lambda, keyed
 * by the string resource that names what is missing.
 */
@file:JvmName("ScopedContent")

package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.actions.DeviceDetailsComposableSingletons
import app.bluetooth.screen.BluetoothDisabled
import app.bluetooth.screen.BluetoothPermissionDenied
import app.bluetooth.screen.LocationDisabled
import app.bluetooth.screen.ScreenState
import app.host.R

/** The device screen's message for a blocked state: what is missing; nothing for the others. */
@Composable
fun Content(state: ScreenState) {
    // Any other state returns before composing anything, so the lambda runs only for the three
    // blocked states.
    val message = when (state) {
        is BluetoothPermissionDenied -> R.string.device_permission_missing
        is LocationDisabled -> R.string.device_location_disabled
        is BluetoothDisabled -> R.string.device_bluetooth_disabled
        else -> return
    }
    // Passes the resource id, the current composer and zero changed flags.
    DeviceDetailsComposableSingletons.LAMBDA_2.invoke(message, currentComposer, 0)
}
