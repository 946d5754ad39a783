package conversationui

import android.content.Context
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.FileProvider
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import blur.BlurState
import composeutil.composeIn
import conversation.ButtonEvent
import conversation.ConversationComponent
import conversation.ConversationViewState
import conversation.InputPresentation
import inputs.ModelSelectorState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launchers.ResultLauncher
import messages.MessageDraft
import ui.EmptyModifier

/** The attachments of the input bar and what opens, captures and removes them. */
data class AttachmentActions(
    val attachments: List<Uri>,
    val enabled: Boolean,
    val onOpenFirst: Function0<*>,
    val onOpenSecond: Function0<*>,
    val onCapture: Function0<*>,
    val onRemove: Function1<*, *>,
)

/** The input bar's search and reasoning switches, its draft and what the model accepts. */
data class ModeToggles(
    val searchAvailable: Boolean,
    val searchActive: Boolean,
    val onSearch: Function1<*, *>,
    val reasoningAvailable: Boolean,
    val reasoningActive: Boolean,
    val onReasoning: Function1<*, *>,
    val draft: MessageDraft?,
    val onDraft: Function0<*>,
    val canAttach: Boolean,
    val canUpload: Boolean,
)

/** Opens a picker: [kind] 0 the media picker, 1 the file chooser. */
class LaunchAction(private val launcher: ResultLauncher, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) launcher.launch(PickVisualMediaRequest()) else launcher.launch("*/*")
        return Unit
    }
}

/** An attachment option chosen from the menu above the input bar: 0 media, 1 files. */
class AttachmentToggle(
    private val component: ConversationComponent,
    private val presentation: InputPresentation,
    private val launcher: ResultLauncher,
    private val secondLauncher: ResultLauncher,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = if (option == 0) LaunchAction(launcher, 0).invoke() else LaunchAction(secondLauncher, 1).invoke()
}

/** The camera's answer: a photo was taken to the remembered Uri. */
class CaptureResultHandler(
    private val component: ConversationComponent,
    private val capturedUri: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(success: Any?): Any? {
        if (success == true) component.onCaptured(capturedUri.value as Uri)
        return Unit
    }
}

/**
 * A click told to the component ([kind] 0 draft; the input bar's call button: 1 ends the running call,
 * 2 starts one, 3 stops one still connecting; 4 the draft chip).
 */
class ComponentAction(private val component: ConversationComponent, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> component.onDraft()
            1, 3 -> component.onButtonEvent(ButtonEvent.STOP)
            2 -> component.onButtonEvent(ButtonEvent.START)
            else -> component.onDraftChipClick()
        }
        return Unit
    }
}

/** A value told to the component ([kind]: 0 media picked, 1 key action, 2 attachment removed, 3 search, 4 reasoning, 5 files chosen, 6 text, 7 models shown). */
class ComponentEventHandler(private val component: ConversationComponent, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> component.onPicked(value as List<Uri>)
            1 -> component.onInputEvent(value as Int)
            2 -> component.onRemove(value as Uri)
            3 -> component.onSearch(value as Boolean)
            4 -> component.onReasoning(value as Boolean)
            5 -> component.onResult(value as List<Uri>)
            6 -> component.onTextEvent(value as String)
            else -> component.onSelect(value as List<String>)
        }
        return Unit
    }
}

/** A button's event ([kind] 3 stop, 4 send, 5 start). */
class EventAction(private val onEvent: Function1<*, *>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onEvent as (Any?) -> Any?).invoke(
        when (kind) {
            3 -> ButtonEvent.STOP
            4 -> ButtonEvent.SEND
            else -> ButtonEvent.START
        },
    )
}

/** The dismiss button's click: the keyboard is hidden, then the event told. */
class KeyboardAction(private val kind: Int, private val onEvent: Function1<*, *>, private val keyboard: SoftwareKeyboardController?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        keyboard?.hide()
        return (onEvent as (Any?) -> Any?).invoke(ButtonEvent.DISMISS)
    }
}

/**
 * The input bar's actions: [kind] 0 submits (focus and keyboard let go, then sent); 1 captures a photo
 * into a new file of the cache, whose Uri is remembered for the camera's answer.
 */
class InputAction private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?) : () -> Any? {
    constructor(focusManager: FocusManager, keyboard: SoftwareKeyboardController?, component: ConversationComponent, presentation: InputPresentation, kind: Int) :
        this(kind, focusManager, keyboard, component, presentation)

    constructor(scope: CoroutineScope, context: Context, cameraLauncher: ResultLauncher, capturedUri: MutableState<Any?>, kind: Int) :
        this(kind, scope, context, cameraLauncher, capturedUri)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 0) {
            (a as FocusManager).clearFocus()
            (b as SoftwareKeyboardController?)?.hide()
            (c as ConversationComponent).onButtonEvent(ButtonEvent.SEND)
        } else {
            val context = b as Context
            (a as CoroutineScope).launch {
                val file = withContext(Dispatchers.IO) { File.createTempFile("capture", ".jpg", context.cacheDir) }
                // The camera app is handed a content Uri of the app's FileProvider: a file Uri may not leave the app.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                (d as MutableState<Any?>).value = uri
                (c as ResultLauncher).launch(uri)
            }
        }
        return Unit
    }
}

/** Content of the conversation screen for a component ([kind] 0 the call controls over the screen, 1 the top bar's actions). */
class ComponentContent(private val component: ConversationComponent, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val onEvent: (ButtonEvent) -> Unit = component::onButtonEvent
        if (kind == 0) {
            composeIn(composer) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    ComposeHelpers.SendButton(true, onEvent, EmptyModifier.INSTANCE, app.chat.dispatch.Composers.wrap(currentComposer), 0)
                }
            }
        } else {
            ComposeHelpers.DismissButton(0, onEvent, composer as Composer, EmptyModifier.INSTANCE)
        }
        return Unit
    }
}

/** The input bar over the screen while no call runs, with the component's input. */
class InputBarContent(
    private val component: ConversationComponent,
    private val blurState: BlurState,
    private val viewState: State<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeHelpers.ConversationInputSection(
            blurState, (viewState.value as ConversationViewState).input, component, InputPresentation.BACKDROP, EmptyModifier.INSTANCE, false,
            composer as Composer, 0,
        )
        return Unit
    }
}

/** The top bar's title: the model in use. */
class TitleContent(
    private val component: ConversationComponent,
    private val modelState: State<*>,
    private val messageState: State<*>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeIn(composer) {
        Text((modelState.value as ModelSelectorState).selectedName)
    }
}

/** Restarts the overlay (component first) or the top bar (blur state first) with the caller's flags. */
class ConversationRestartBlock private constructor(
    private val topBar: Boolean,
    private val component: ConversationComponent,
    private val blurState: BlurState,
    private val modifier: Modifier,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    constructor(component: ConversationComponent, blurState: BlurState, modifier: Modifier, changed: Int) : this(false, component, blurState, modifier, changed)

    constructor(blurState: BlurState, component: ConversationComponent, modifier: Modifier, changed: Int) : this(true, component, blurState, modifier, changed)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = runtime.RuntimeFunctions.updateChangedFlags(changed or 1)
        if (topBar) {
            ComposeHelpers.ConversationTopBar(flags, blurState, composer as Composer, modifier, component)
        } else {
            ComposeHelpers.ConversationOverlay(flags, blurState, composer as Composer, modifier, component)
        }
        return Unit
    }
}

