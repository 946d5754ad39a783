package app.dialog

/** How a dialog was answered: confirmed, dismissed, or not yet. */
sealed interface DialogChoice

data object ConfirmChoice : DialogChoice

data object DismissChoice : DialogChoice

data object NoChoice : DialogChoice
