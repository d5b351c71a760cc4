package m3

import androidx.compose.runtime.Composable
import app.dialog.model.DialogResult

/** A screen's side of its dialogs, as the compiled code names it: shows them and hands their results to a. */
interface a_2 {
    @Composable
    fun a(listener: (DialogResult) -> Unit)
}
