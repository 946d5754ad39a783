package conversation

import pellevo.ChatClient

/** Hands out the chat client a repository's calls go to. */
fun interface ChatClientHolder {
    fun client(): ChatClient
}
