/*
 * Holds function objects that redraw parts of the conversation screen. Each of the four restart
 * blocks keeps the arguments of one ComposeHelpers call and replays it with the composer it is
 * invoked with, ignoring its second argument and returning Unit. VisibilityContent draws the body
 * of a visible region, choosing between the attachment menu and the call transcript by the kind it
 * was built with.
 */
package callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import blur.BlurState
import call.CallState
import composeutil.composeIn
import conversation.ConversationComponent
import lambdas.ComposableLambda
import media.MediaItem
import runtime.RuntimeFunctions
import theme.ThemeScope

/** Restarts the conversation body with the caller's flags. */
class BodyRestartBlock(
    private val scope: ThemeScope,
    private val blurState: BlurState,
    private val padding: PaddingValues,
    private val component: ConversationComponent,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The first argument must be an app.chat.dispatch.Composer, or the cast throws
        // ClassCastException. The same holds in each restart block.
        ComposeHelpers.ConversationBody(scope, blurState, padding, component, modifier, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts a media item's content with the caller's flags. */
class MediaRestartBlock(private val changed: Int, private val kind: Int, private val item: MediaItem, private val modifier: Modifier) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeHelpers.MediaContent(item, modifier, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts the send button with the caller's flags. */
class SendRestartBlock(
    private val sending: Boolean?,
    private val onEvent: Function1<*, *>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeHelpers.SendButton(sending, onEvent, modifier, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts a fading visibility with the caller's flags. */
class VisibilityRestartBlock(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeHelpers.FadingVisibility(visible, modifier, content, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Content shown while visible: the attachment menu (its options, 0 media and 1 files, handed to the
 * toggle) or the call's transcript, one line each.
 */
class VisibilityContent private constructor(private val a: Any?, private val b: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * This is the menu form: the modifier is stored in a, the toggle in b, and kind keeps the
     * caller's value.
     */
    constructor(kind: Int, modifier: Modifier, content: Function1<*, *>) : this(modifier, content, kind)

    /**
     * This is the transcript form, marked by kind -1. The component is stored in a and is never
     * read when drawing; the call state holder is stored in b.
     */
    constructor(component: ConversationComponent, callState: State<*>) : this(component, callState, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        // For example, an object built from a component and a State has kind -1 and draws the
        // transcript. One built with any other kind draws the menu row.
        if (kind == -1) {
            // State.value is read during composition, so the transcript redraws when the holder's
            // value changes. That value must be a CallState, or the cast throws.
            Column { ((b as State<*>).value as CallState).transcript.entries.forEach { Text(it) } }
        } else {
            val toggle = b as (Any?) -> Any?
            Row(a as Modifier) {
                // The toggle gets 0 for media and 1 for files, and its result is dropped.
                TextButton(onClick = { toggle(0) }) { Text("Media") }
                TextButton(onClick = { toggle(1) }) { Text("Files") }
            }
        }
    }
}
