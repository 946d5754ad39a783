package launch

import conversation.ConversationId

/** What the app was opened for, waiting for the chat graph to take it. */
interface LaunchRequest

/** Opened from a tap on the voice mode notification. */
data object VoiceNotificationLaunchRequest : LaunchRequest

/** Opened from a link to a conversation: it is shown, reloaded from the server. */
data class ConversationLaunchRequest(val conversationId: ConversationId) : LaunchRequest
