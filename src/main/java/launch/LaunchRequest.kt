package launch

import conversation.ConversationId

/** What the app was opened for, waiting for the chat graph to take it. */
interface LaunchRequest

/** Opened from a tap on the voice mode notification. */
data object VoiceNotificationLaunchRequest : LaunchRequest

/** Opened from a link to a conversation: it is shown, reloaded from the server. */
data class ConversationLaunchRequest(val conversationId: ConversationId) : LaunchRequest

/** Opened from a share link: the shared conversation is shown, loaded from the server by its link's token. */
data class ShareLaunchRequest(val shareLinkToken: String, val url: String) : LaunchRequest
