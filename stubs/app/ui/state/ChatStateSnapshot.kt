// Plain stand-in for Compose's focus state value under the name the code uses.
package app.ui.state

class ChatStateSnapshot(private val streaming: Boolean) : ChatStateChange {
    fun isStreaming(): Boolean = streaming
}
