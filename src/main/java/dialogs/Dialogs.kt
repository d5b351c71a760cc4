package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** The app's alert dialog: title, message, a confirm button and an optional dismiss button. */
@Composable
fun AppAlertDialog(
    title: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    onDismissRequest: () -> Unit,
    text: @Composable () -> Unit
) {
    AlertDialog(onDismissRequest, confirmButton, dismissButton = dismissButton, title = title, text = text)
}

/** Measures each child at a fixed size and places them at the top left. */
class FixedSizeMeasurePolicy(private val width: Dp, private val height: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val size = Constraints.fixed(width.roundToPx(), height.roundToPx())
        val placeables = measurables.map { it.measure(size) }
        return layout(size.maxWidth, size.maxHeight) { placeables.forEach { it.place(0, 0) } }
    }
}
