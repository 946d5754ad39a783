package conversation

import ai.x.grok.conversation.modelselector.GrokModelEvent
import android.net.Uri
import call.CallSession
import inputs.ModelSelectorState
import kotlinx.coroutines.flow.StateFlow
import messages.MessageState

/** How the input bar is laid over the screen. */
enum class InputPresentation { INLINE, BACKDROP }

/** The input bar's contents and what it allows. */
data class InputState(
    val text: String,
    val attachments: List<Uri>,
    val attachmentsEnabled: Boolean,
    val actionsEnabled: Boolean,
    val busy: Boolean,
    val editing: Boolean,
    val editedMessage: String?,
    val reasoningAvailable: Boolean,
    val reasoningActive: Boolean,
    val searchAvailable: Boolean,
    val searchActive: Boolean,
)

/** The conversation screen's state: its input bar. */
data class ConversationViewState(val input: InputState)

/** What the screen's buttons report. */
enum class ButtonEvent { START, STOP, SEND, DISMISS }

/**
 * The voice conversation screen's component: its state and what the screen tells it. Its members are
 * those the screen's compiled code calls; nothing in the build implements it yet (the voice screen
 * that does is still out).
 */
interface ConversationComponent {
    val state: StateFlow<ConversationViewState>

    fun callSession(): CallSession

    fun modelState(): StateFlow<ModelSelectorState>

    fun messageState(): StateFlow<MessageState>

    /** The names of the models offered. */
    fun models(): List<String>

    fun onStart()

    fun onGrokModelEvent(event: GrokModelEvent)

    fun onButtonEvent(event: ButtonEvent)

    /** Media picked (a list of Uris). */
    fun onPicked(uris: List<Uri>)

    /** Files chosen (a list of Uris). */
    fun onResult(uris: List<Uri>)

    /** A photo taken to the given Uri. */
    fun onCaptured(uri: Uri)

    fun onRemove(attachment: Uri)

    fun onSearch(active: Boolean)

    fun onReasoning(active: Boolean)

    fun onTextEvent(text: String)

    /** A key action of the input field (IME action id). */
    fun onInputEvent(action: Int)

    /** The models shown changed to [models]. */
    fun onSelect(models: List<String>)

    fun onDraft()

    fun onDraftChipClick()
}
