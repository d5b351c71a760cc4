package app.dialog.ui

import androidx.compose.runtime.Composable
import app.dialog.model.DialogResult

/** A screen's side of its dialogs: Dialogs shows them and hands their results to the listener. */
interface ScreenDialogs {
    @Composable
    fun Dialogs(listener: (DialogResult) -> Unit)
}
