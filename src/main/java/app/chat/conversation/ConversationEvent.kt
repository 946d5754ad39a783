package app.chat.conversation

/**
 * What the conversation screen reports to its component (query changes, removed attachments...).
 */
interface ConversationEvent
