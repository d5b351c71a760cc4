/*
 * Composable slots for the app's dialogs. Title and message show their resolved Text, and each
 * button passes its own DialogButton to onSelected when tapped.
 */
package dialogcontent

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dialog.model.DialogButton
import distance.Text

@Composable
fun DialogTitle(title: Text) {
    Text(title.resolve(currentComposer))
}

@Composable
fun DialogMessage(message: Text) {
    Text(message.resolve(currentComposer))
}

@Composable
fun DialogConfirmButton(button: DialogButton, onSelected: (DialogButton) -> Unit) {
    // Confirm and dismiss share the same callback shape. Callers tell them apart by the button
    // that is passed.
    TextButton({ onSelected(button) }) { Text(button.text.resolve(currentComposer)) }
}

@Composable
fun DialogDismissButton(button: DialogButton, onSelected: (DialogButton) -> Unit) {
    TextButton({ onSelected(button) }) { Text(button.text.resolve(currentComposer)) }
}
