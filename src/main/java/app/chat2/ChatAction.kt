package app.chat2

/**
 * What the chat screen asks its host to do outside the conversation (open a link, share one).
 */
interface ChatAction
