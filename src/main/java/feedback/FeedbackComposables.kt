package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.SheetContentLambda
import app.callbacks.StateActionLambda
import app.chat.dispatch.Composers
import actionbar.MessageActionBar
import callbacks.MessageActionState
import chat.NegativeFeedback

/** An answer's feedback: its action bar, and the sheet asking what was wrong with it. */
object FeedbackComposables {
    /**
     * The bar: each of [actions] (MessageActionState) sends its chat event through [onFeedback]; then
     * [thumbsDown] draws the thumbs down, whose click asks [onFeedback] for the feedback sheet.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun FeedbackActions(modifier: Modifier, actions: List<*>, onFeedback: (Any?) -> Any?, thumbsDown: Function3<Any?, Any?, Any?, Any?>, composer: Any?, changed: Int) {
        val bar: @Composable () -> Unit = {
            // What does not fit on one line goes on to the next.
            FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (state in actions) {
                    state as MessageActionState
                    val onClick = StateActionLambda(state.action, state.message, state.text, onFeedback, 0)
                    MessageActionBar.ActionItem(null, state, { onClick() }, null, true, currentComposer, 0, 0)
                }
                thumbsDown.invoke({ onFeedback(NegativeFeedback()) }, Composers.wrap(currentComposer), 0)
            }
        }
        (bar as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /**
     * The sheet: SheetContentLambda's feedback sheet (kind 0: what was wrong, its text, Submit, which hands the text to
     * [onSubmit]); [onDismiss] closes it unsent.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun FeedbackDialog(onDismiss: () -> Unit, onSubmit: (Any?) -> Any?, composer: Any?, changed: Int) {
        val sheet: @Composable () -> Unit = { Sheet(onDismiss, onSubmit) }
        (sheet as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Sheet(onDismiss: () -> Unit, onSubmit: (Any?) -> Any?) {
        val content = remember(onSubmit) { SheetContentLambda(onSubmit, 0) }
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            content(this, Composers.wrap(currentComposer), 0)
        }
    }
}
