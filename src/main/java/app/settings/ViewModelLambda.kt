package app.settings

import app.dialog.model.DialogResult

/** Hands the screen's input to the view model: 0 the result of a dialog, 1 the user's action. */
class ViewModelLambda(private val viewModel: SettingsViewModel, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (variant) {
        0 -> viewModel.onDialogResult(value as DialogResult)
        else -> viewModel.onEvent(value)
    }
}
