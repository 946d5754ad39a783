package app.dialog

/** Whether a dialog shows (dialog.DialogState). */
typealias DialogState = dialog.DialogState
