/*
 * Removes the attachment at index on the store's dispatcher, then awaits a decision and logs the
 * outcome.
 */
package app.chat.conversation

import kotlinx.coroutines.withContext

suspend fun ConversationComponent.removeAttachment(index: Int, attachment: ConversationEvent?) {
    val store = sessionStore
    withContext(store.dispatcher) {
        store.removeAttachmentAt(index)
    }
    // Null counts as dismissal; only true registers the non-null event as a listener.
    when (store.awaitDecision()) {
        null, false -> {
            getLogger().m(Dismissed)
        }
        true -> {
            getLogger()
                .m(Accepted)
            if (attachment != null) {
                addListener(attachment)
            }
        }
    }
}
