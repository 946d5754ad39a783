package grok.chat

/**
 * An entry of the conversation list.
 */
interface ConversationItem
