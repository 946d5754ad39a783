package app.conversation2

/** The other child of the conversation slot: the screen made by [OAuthDataTokenAdapter.store]. */
object ConversationArgsAlt : ConversationArgsBase
