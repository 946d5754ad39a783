package app.chat

/** A chat message as it is routed: first to the route's emitter, then to its processor. */
interface ChatMessage
