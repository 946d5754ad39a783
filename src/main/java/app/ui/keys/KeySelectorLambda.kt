package app.ui.keys

import app.history.ConversationItem

/** The keys the lists give their items, [kind] picking which: 17 is a conversation row's, its conversation's id. */
class KeySelectorLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        17 -> (item as ConversationItem).conversation.conversation_id
        else -> error("KeySelectorLambda kind $kind is not in the build")
    }
}
