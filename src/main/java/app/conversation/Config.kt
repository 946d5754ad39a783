package app.conversation

import kotlinx.serialization.Serializable

/**
 * A page of home (its pager's configuration): the conversation (Conversation), or the image feed.
 */
@Serializable
sealed interface Config
