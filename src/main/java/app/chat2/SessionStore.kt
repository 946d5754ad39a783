package app.chat2

/** Follows the user's session for a chat controller while the controller lives. */
interface SessionStore {
    suspend fun observe(controller: GrokChatController)
}
