package L7

import app.chat.conversation.ConversationComponent
import com.arkivanov.essenty.lifecycle.Lifecycle

/** A component's lifecycle callbacks, by [kind] (2: the conversation's effects end with it). */
class f_2(private val lifecycle: Lifecycle, private val owner: Any, private val kind: Int) : Lifecycle.Callbacks {
    override fun onDestroy() {
        when (kind) {
            else -> (owner as ConversationComponent).effectChannel.close()
        }
    }
}
