package app.dialog

import kotlinx.coroutines.flow.MutableStateFlow

/** A dialog to show. */
interface DialogRequest

/** Shows the dialog its state holds. */
interface DialogController {
    val dialogState: MutableStateFlow<DialogState?>
}
