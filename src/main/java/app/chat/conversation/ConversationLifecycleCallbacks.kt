package app.chat.conversation

import app.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.Lifecycle

/** The conversation's lifecycle callbacks, by [kind]: [LifecycleHandler]'s (0 on resume, any other on destroy). */
fun ConversationLifecycleCallbacks(lifecycle: Lifecycle, owner: ConversationComponent, kind: Int): Lifecycle.Callbacks =
    LifecycleHandler(LifecycleRegistry(lifecycle), owner, kind)
