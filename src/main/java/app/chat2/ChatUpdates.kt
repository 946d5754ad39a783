package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run on the chat's scope when its page is resumed: the open conversation is loaded again (an answer still streaming is left to finish). */
class ChatUpdates(private val controller: GrokChatController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.uiState.value.conversationId?.let(controller::reloadConversation)
    }
}
