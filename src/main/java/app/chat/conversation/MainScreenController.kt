package app.chat.conversation

import app.chat.header.ConversationHeaderState
import app.composer.ComposerComponent
import app.grok.SelectorPanelBase
import app.modelselector.ModelSelectorEvent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The conversation screen: its stack of children (the chat), its header, model selector and
 * input, and what the screen reports to it.
 */
interface MainScreenController : ComponentContext {
    val stack: Value<ChildStack<ConversationConfig, Child>>

    val headerState: StateFlow<ConversationHeaderState>

    val modelSelectorState: StateFlow<SelectorPanelBase>

    val composer: ComposerComponent

    val state: StateFlow<State>

    /** One-off effects for the screen, each seen by one collector. */
    val effects: Flow<Any>

    fun startChat(prompt: String?, clearExisting: Boolean)

    fun hideInput()

    fun restoreInput()

    fun openNewChat()

    fun show(index: Int, event: ConversationEvent)

    fun onEvent(event: ConversationEvent)

    /** [onEvent] under the name the screen's function references call it by. */
    fun addListener(event: ConversationEvent) = onEvent(event)

    fun onModelSelectorEvent(event: ModelSelectorEvent)

    /** A child of the conversation screen's stack. */
    interface Child
}
