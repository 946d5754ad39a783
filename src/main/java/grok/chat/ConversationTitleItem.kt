/*
 * Holds one conversation entry's id, title and date label as a list item.
 */
package grok.chat

import conversation.ConversationId

data class ConversationTitleItem(
        val conversationId: ConversationId,
        val conversationTitle: String,
        val dateLabel: String
) : ConversationItem
