package deeplink

/** A link the app was opened with, as parsed from its URI. */
sealed interface DeepLink

/** The sign-in redirect: the authorization code and state, an OAuth error or a session cookie. */
data class LoginDeepLink(
    val code: String?,
    val state: String?,
    val oauthError: String?,
    val sessionCookie: String?,
) : DeepLink

/** Opens a voice conversation. */
data object VoiceDeepLink : DeepLink

/** Opens the conversation with this id. */
data class ChatDeepLink(val conversationId: String) : DeepLink

/** Opens a shared conversation: its link token and the full link. */
data class ShareDeepLink(val shareLinkToken: String, val url: String) : DeepLink
