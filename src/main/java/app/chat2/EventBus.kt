package app.chat2

/** Hands app-wide events to a chat controller while the controller lives. */
interface EventBus {
    suspend fun observe(controller: GrokChatController)
}
