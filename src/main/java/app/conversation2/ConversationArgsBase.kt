package app.conversation2

/**
 * What the conversation child is created from: a conversation to open (ConversationArgs) or the
 * other screen (ConversationArgsAlt).
 */
interface ConversationArgsBase
