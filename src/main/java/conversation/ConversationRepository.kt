package conversation

import analytics.Analytics
import app.subscription.FeatureFlags
import kotlinx.coroutines.CoroutineDispatcher
import pellevo.ChatClient

/** The user's conversations on the chat server. */
class ConversationRepository(
    private val chatClient: ChatClient,
    /** What its calls report their start and failure to. */
    val callOptions: Analytics,
    /** Where its calls run. */
    val dispatcher: CoroutineDispatcher,
    val featureFlags: FeatureFlags,
) {
    /** The chat client its calls go to. */
    val clientHolder = ChatClientHolder { chatClient }
}
