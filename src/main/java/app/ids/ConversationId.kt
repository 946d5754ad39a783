/*
 * Gives the ids package the conversation module's conversation id type.
 */
package app.ids

typealias ConversationId = conversation.ConversationId
