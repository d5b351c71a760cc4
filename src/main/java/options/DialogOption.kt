package options

/** A dialog's button: its id, label and style. */
typealias DialogOption = app.dialog.model.DialogButton
