package app.processing

import app.chat.ChatMessage

/** Processes a chat message once its route's emitter has it. */
fun interface MessageProcessor {
    suspend fun process(message: ChatMessage)
}
