package app.composables

import androidx.compose.runtime.staticCompositionLocalOf
import app.chat.conversation.ConversationComponent

/** Where a page's content finds the conversation of home, to start a chat from what it shows. */
class ConversationSource(val conversation: () -> ConversationComponent?)

val LocalConversationSource = staticCompositionLocalOf<ConversationSource?> { null }
