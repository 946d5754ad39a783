package app.owner

import app.chat.conversation.ConversationComponent
import app.conversation2.OAuthDataTokenAdapter

/**
 * A callback bound to its owner; [kind] picks the owner's call: 11 the main page shows history,
 * 20 the conversation's screen is told a limit was met (where, in the argument).
 */
class OwnerCallback(private val kind: Int, private val owner: Any) : () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? = invoke(null)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            20 -> (owner as ConversationComponent).effectChannel.trySend(value ?: Unit)
            else -> (owner as OAuthDataTokenAdapter).showHistory()
        }
        return Unit
    }
}
