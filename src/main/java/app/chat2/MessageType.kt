package app.chat2

/** What a chat message is; a text response is the one that shows its deep search and its footer. */
enum class MessageType { TEXT_RESPONSE }
