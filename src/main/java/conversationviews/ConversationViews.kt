/*
 * Draws parts of the voice conversation screen: a start effect, the model selector bar and the
 * input bar. None of the views keeps state of its own. What they show comes from their arguments,
 * and each user action leaves through a callback the caller passed in, cast to an untyped
 * one-argument function where it carries a value. The input bar picks a single action button by a
 * fixed order of checks, and statusLabel names that button for the call states the order leaves
 * over.
 */
package conversationviews

import ai.x.grok.conversation.modelselector.GrokModelEvent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import blur.BlurState
import call.ConnectionStatus
import composeutil.composeIn
import conversation.ConversationComponent
import conversationui.AttachmentActions
import conversationui.ModeToggles
import inputs.ModelSelectorState

/** The voice conversation screen's views, called in compiled form. */
object ConversationViews {
    /** Tells the component, once it is shown, that its screen started. */
    @JvmStatic
    fun componentEffects(component: ConversationComponent, composer: Any?, changed: Int) = composeIn(composer) {
        // Keyed on the component, so onStart runs when it first appears and runs again only when a
        // different component is passed.
        LaunchedEffect(component) { component.onStart() }
    }

    /** The model in use; a tap asks for the choice of models. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun modelSelectorBar(state: ModelSelectorState, blurState: BlurState, modifier: Modifier, onEvent: Function1<*, *>, composer: Any?, changed: Int) =
        composeIn(composer) {
            // The whole row is the tap target. A tap only reports Opened, and showing the choices
            // is left to whoever handles onEvent.
            Row(modifier.clickable { (onEvent as (Any?) -> Any?).invoke(GrokModelEvent.Opened) }, verticalAlignment = Alignment.CenterVertically) {
                Text(state.selectedName)
                AppIcon(AppIcons.ChevronDown, null)
            }
        }

    /**
     * The input bar: the attachments (each removable), the text, the search and reasoning switches and
     * the draft; its button sends what was written, else ends a running call or starts one.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun conversationInput(
        text: String, blurState: BlurState, toggles: ModeToggles, attachments: AttachmentActions, modifier: Modifier, status: ConnectionStatus,
        hasContent: Boolean, busy: Boolean, editing: Boolean, canEdit: Boolean, transcriptEnabled: Boolean, callActive: Boolean,
        onSubmit: Function0<*>, onFirstAction: Function0<*>, onSecondAction: Function0<*>, onThirdAction: Function0<*>,
        onTextEvent: Function1<*, *>, onInputEvent: Function1<*, *>, composer: Any?, changed: Int, changed1: Int, changed2: Int,
    ) = composeIn(composer) {
        Column(modifier) {
            if (attachments.enabled) {
                Row {
                    // Each chip removes its own URI when clicked. Its label is the URI's last path
                    // segment, or the whole URI when it has none.
                    attachments.attachments.forEach { uri: Uri ->
                        InputChip(false, { (attachments.onRemove as (Any?) -> Any?).invoke(uri) }, { Text(uri.lastPathSegment ?: uri.toString()) })
                    }
                    if (toggles.canAttach) TextButton({ attachments.onOpenFirst.invoke() }) { Text(stringResource(R.string.conversation_attach)) }
                    if (toggles.canUpload) TextButton({ attachments.onCapture.invoke() }) { Text(stringResource(R.string.conversation_camera)) }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Edits go to onTextEvent and are not kept here, so the field shows only the text
                // the caller passes back. The keyboard action sends 0 to onInputEvent, and the
                // field is disabled while busy.
                BasicTextField(
                    text, { (onTextEvent as (Any?) -> Any?).invoke(it) }, Modifier.weight(1f), enabled = !busy,
                    keyboardActions = KeyboardActions { (onInputEvent as (Any?) -> Any?).invoke(0) },
                )
                if (toggles.searchAvailable) {
                    // The chip sends the opposite of the current value, so a click with search on
                    // calls onSearch(false). The chip stays as it is until the caller passes the
                    // new value back.
                    FilterChip(toggles.searchActive, { (toggles.onSearch as (Any?) -> Any?).invoke(!toggles.searchActive) }, { Text(stringResource(R.string.conversation_search)) })
                }
                if (toggles.reasoningAvailable) {
                    FilterChip(toggles.reasoningActive, { (toggles.onReasoning as (Any?) -> Any?).invoke(!toggles.reasoningActive) }, { Text(stringResource(R.string.conversation_think)) })
                }
                toggles.draft?.let { TextButton({ toggles.onDraft.invoke() }) { Text(it.title) } }
                when {
                    // Checked first, so written content or an edit shows Send even while a call
                    // runs.
                    hasContent || canEdit -> TextButton({ onSubmit.invoke() }) { Text(stringResource(R.string.conversation_send)) }
                    callActive -> TextButton({ onFirstAction.invoke() }) { Text(stringResource(R.string.call_end)) }
                    // Reached only with no content, no edit and no active call. A disconnected
                    // status offers to start a call, and any other status falls through to the
                    // label below.
                    status == ConnectionStatus.Disconnected -> TextButton({ onSecondAction.invoke() }) { Text(stringResource(R.string.call_talk)) }
                    else -> TextButton({ onThirdAction.invoke() }) { Text(stringResource(statusLabel(status))) }
                }
            }
        }
    }

    /** The label of the call button while a call is being set up or runs. */
    private fun statusLabel(status: ConnectionStatus): Int = when (status) {
        // Called only from the last branch, where the status is never Disconnected. The default
        // therefore labels every status other than Connecting and Reconnecting as connected.
        ConnectionStatus.Connecting -> R.string.call_connecting
        ConnectionStatus.Reconnecting -> R.string.call_reconnecting
        else -> R.string.call_connected
    }
}
