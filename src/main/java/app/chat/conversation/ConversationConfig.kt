package app.chat.conversation

import kotlinx.serialization.Serializable

/** The children of the conversation screen: the chat (Main), and ChatActionA. */
@Serializable
sealed interface ConversationConfig {
    @Serializable
    data object Main : ConversationConfig
}

/** Resets the stack to its first child. */
object StackResetTransformer : (List<ConversationConfig>) -> List<ConversationConfig> {
    override fun invoke(stack: List<ConversationConfig>): List<ConversationConfig> = listOf(ConversationConfig.Main)
}

/** Told of a stack change as (new, old); the conversation needs nothing done. */
class StackNavigationCallback(private val kind: Int) : (List<ConversationConfig>, List<ConversationConfig>) -> Unit {
    override fun invoke(new: List<ConversationConfig>, old: List<ConversationConfig>) = ListDiffLambda(new, old)
}
