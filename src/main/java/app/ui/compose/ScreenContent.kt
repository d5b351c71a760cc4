/*
 * Composables and a formatter for the search screen's blocking states. Each of three ScanItem
 * states maps to a message, a button label and an action; any other item shows a spinner and no
 * button. ScreenContent and StateButton branch on the same three states, so a state added to only
 * one of the two whens is only partly handled.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.host.R
import app.scan.ScanItem
import app.scan.model.BluetoothEnableAction
import app.scan.model.ConnectingState
import app.scan.model.IdleState
import app.scan.model.LocationEnableAction
import app.scan.model.ScanActionEvent
import app.scan.model.ScanningState
import bluetooth.scan.model.Quality
import bluetooth.scan.model.SignalStrength
import buttons.IconLabelButton
import components.ScreenPadding
import theme.LocalAppColors

/** The search screen's state: why it cannot scan yet, or that it is starting. */
@Composable
fun ScreenContent(item: ScanItem) {
    // Fills the screen and centres the content both ways, inset horizontally by ScreenPadding.
    Column(
        Modifier.fillMaxSize().padding(horizontal = ScreenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val message = when (item) {
            ScanningState -> R.string.search_permission_missing
            ConnectingState -> R.string.search_location_disabled
            IdleState -> R.string.search_bluetooth_disabled
            else -> null
        }
        // Any other item has no message and shows an indeterminate spinner instead.
        if (message == null) {
            CircularProgressIndicator()
        } else {
            Text(stringResource(message), color = LocalAppColors.current.content, fontSize = 16.sp, textAlign = TextAlign.Center)
        }
    }
}

/** The button of a state that blocks the scan: grant permission, enable location or enable Bluetooth. */
@Composable
fun StateButton(item: ScanItem, onAction: (Any?) -> Unit, modifier: Modifier = Modifier) {
    // Pairs each label with the event that onAction receives. For any other item the composable
    // returns before emitting anything, so no button appears.
    val (label, action) = when (item) {
        ScanningState -> R.string.search_grant_permission to ScanActionEvent
        ConnectingState -> R.string.search_enable_location to LocationEnableAction
        IdleState -> R.string.search_enable_bluetooth to BluetoothEnableAction
        else -> return
    }
    IconLabelButton(stringResource(label), { onAction(action) }, modifier)
}

/** A device's signal as the list shows it: its dBm, marked when it was adjusted for low accuracy. */
fun signalText(signal: SignalStrength?): String = when {
    // No reading shows a dash, and an adjusted reading gets a trailing asterisk. For example, dbm
    // -72 with GOLDEN_RANGE_ADJUSTED gives "-72 dBm*", while RAW gives "-72 dBm".
    signal == null -> "—"
    signal.quality == Quality.GOLDEN_RANGE_ADJUSTED -> "${signal.dbm} dBm*"
    else -> "${signal.dbm} dBm"
}
