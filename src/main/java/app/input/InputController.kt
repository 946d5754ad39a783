package app.input

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The input's files of the user's session: the ids uploaded for the next message, until it is sent or cleared. */
class InputController {
    val attachments = MutableStateFlow<List<String>>(emptyList())

    fun onAttachmentAdded(id: String) = attachments.update { it + id }

    fun clear() {
        attachments.value = emptyList()
    }
}
