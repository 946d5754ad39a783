package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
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
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun FeedbackActions(modifier: Modifier, actions: List<*>, onFeedback: (Any?) -> Any?, thumbsDown: Function3<Any?, Any?, Any?, Any?>, composer: Any?, changed: Int) {
        val bar: @Composable () -> Unit = {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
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

    /** The sheet: the text of what was wrong, sent by [onSubmit]; [onDismiss] closes it unsent. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun FeedbackDialog(onDismiss: () -> Unit, onSubmit: (Any?) -> Any?, composer: Any?, changed: Int) {
        val dialog: @Composable () -> Unit = { Dialog(onDismiss, onSubmit) }
        (dialog as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    @Composable
    private fun Dialog(onDismiss: () -> Unit, onSubmit: (Any?) -> Any?) {
        val text = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.feedback_title)) },
            text = {
                Column {
                    OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.feedback_placeholder)) })
                }
            },
            confirmButton = { TextButton(onClick = { onSubmit(text.value) }) { Text(stringResource(R.string.feedback_submit)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.feedback_cancel)) } },
        )
    }
}
