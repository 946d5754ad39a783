package app.session

import app.chat2.GrokChatController
import credential.CredentialStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The user's session as the conversation sees it: a change of user starts the chat afresh; the input's attachments as
 * the store last heard of them; and the answers the user gives to the conversation's questions (yes, no, or none when
 * the question was dismissed), asked on screen while [asking].
 */
class SessionStore(private val credentials: CredentialStore, val dispatcher: CoroutineDispatcher) : app.chat2.SessionStore {
    val attachments = MutableStateFlow<List<String>>(emptyList())

    /** The attachment taken off [attachments] whose removal the user is asked about. */
    val removing = MutableStateFlow<String?>(null)

    /** Whether the conversation awaits the user's answer. */
    val asking = MutableStateFlow(false)
    private val decisions = Channel<Boolean?>(Channel.CONFLATED)

    override suspend fun observe(controller: GrokChatController) {
        credentials.credentialState.map { (it as? oauth.GrokCredential)?.userId }.distinctUntilChanged().drop(1)
            .collect { controller.reset() }
    }

    fun removeAttachmentAt(index: Int) {
        removing.value = attachments.value.getOrNull(index)
        attachments.update { list -> list.filterIndexed { i, _ -> i != index } }
    }

    /** The user's answer to the question on screen. */
    fun decide(decision: Boolean?) {
        decisions.trySend(decision)
    }

    suspend fun awaitDecision(): Boolean? {
        asking.value = true
        try {
            return decisions.receive()
        } finally {
            asking.value = false
            removing.value = null
        }
    }
}
