package app.conversation

/**
 * What a child of the conversation screen is created from.
 */
interface Config
