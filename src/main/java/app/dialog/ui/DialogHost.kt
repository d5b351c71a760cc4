/*
 * Shows the dialog the navigator holds as a Material AlertDialog and reports the user's answer.
 * DialogHost reads the navigator's dialog, clears it once any answer comes back, then calls
 * onResult; Dialog draws a text or radio-list body and turns each button tap, row tap or dismissal
 * into a DialogResult tagged with the dialog's id and payload.
 */
package app.dialog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.model.ActionButton
import app.dialog.model.DialogButton
import app.dialog.model.DialogContent
import app.dialog.model.DialogOption
import app.dialog.model.DialogResult
import app.dialog.model.RadioGroupDialog
import app.dialog.model.TextDialog
import app.navigation.impl.AppNavigator
import distance.Text as UiText
import app.dialog.model.RadioButton as RadioOption

/** Shows the navigator's dialog, if it has one; the user's answer closes it and goes to onResult. */
@Composable
fun DialogHost(navigator: AppNavigator, onResult: (DialogResult) -> Unit) {
    val dialog = navigator.dialog ?: return
    Dialog(dialog) { result ->
        navigator.dialog = null
        onResult(result)
    }
}

/**
 * A TextDialog or RadioGroupDialog. The result names the button or radio entry chosen (an
 * ActionButton with the button's id, a RadioButton with the entry's data), or no option when
 * the dialog was dismissed.
 */
@Composable
fun Dialog(dialog: DialogContent, onResult: (DialogResult) -> Unit) {
    // Every path out of the dialog goes through this lambda, so each result carries the dialog's
    // id and actionPayload; a dismissal passes null as the option.
    val answer = { option: DialogOption? -> onResult(DialogResult(dialog.id, dialog.actionPayload, option)) }
    // Only a TextDialog with a cancel button gets a dismiss button; a RadioGroupDialog gets none.
    AlertDialog(
        onDismissRequest = { answer(null) },
        confirmButton = { DialogTextButton(dialog.confirmButton, answer) },
        dismissButton = (dialog as? TextDialog)?.cancelButton?.let { { DialogTextButton(it, answer) } },
        title = { Text(dialog.title.resolved()) },
        text = {
            when (dialog) {
                is TextDialog -> Text(dialog.message.resolved())
                is RadioGroupDialog -> Column {
                    for (entry in dialog.radioButtons) {
                        Row(
                            Modifier.fillMaxWidth().clickable { answer(RadioOption(entry.data)) }.padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Row and radio button send the same answer, so tapping the label or
                            // the circle picks the entry; selection is not changed here but read
                            // from isSelected.
                            RadioButton(selected = entry.isSelected, onClick = { answer(RadioOption(entry.data)) })
                            Text(entry.text.resolved())
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun DialogTextButton(button: DialogButton, answer: (DialogOption?) -> Unit) {
    TextButton(onClick = { answer(ActionButton(button.id)) }) { Text(button.text.resolved()) }
}

@Composable
private fun UiText.resolved(): String = resolve(currentComposer)
