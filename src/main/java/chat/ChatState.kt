package chat

import kotlinx.coroutines.flow.MutableStateFlow

/** What the chat is on now: the open conversation and the model it talks to (null while none). */
class ChatState {
    val conversation = MutableStateFlow<Ref?>(null)
    val model = MutableStateFlow<Ref?>(null)

    /** A conversation or model by its id. */
    data class Ref(val id: String)
}
