/*
 * Draws one button of an answer's action bar for callers that pass the composer and change bits
 * themselves. ActionItem wraps ActionButton in a composable lambda and runs it against the
 * unwrapped composer. ActionButton picks the label string for the state's action and checks
 * whether a rating is selected. It then draws a filled tonal button when selected and a text
 * button otherwise, and both run onClick.
 */
package actionbar

import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.callbacks.CopyAction
import app.callbacks.DismissAction
import app.callbacks.RetryAction
import app.callbacks.ShareAction
import app.callbacks.ThumbsDownAction
import app.callbacks.ThumbsUpAction
import app.chat.dispatch.Composers
import callbacks.MessageActionState

/** The buttons of an answer's action bar, each named by its action; a chosen rating shows filled. */
object MessageActionBar {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ActionItem(scope: a_2?, state: MessageActionState, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, composer: Any?, changed: Int, defaults: Int) {
        // The lambda is cast to its compiled (Composer, Int) form so it can be invoked with the
        // composer Composers.unwrap returns, and it is passed 0 rather than the caller's changed
        // bits.
        val item: @Composable () -> Unit = { ActionButton(state, onClick, modifier ?: Modifier) }
        (item as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    @Composable
    private fun ActionButton(state: MessageActionState, onClick: () -> Unit, modifier: Modifier) {
        val action = state.action
        val label = stringResource(
            when (action) {
                CopyAction -> R.string.message_action_copy
                RetryAction -> R.string.conversation_regenerate
                ShareAction -> R.string.message_action_share
                is ThumbsUpAction -> R.string.message_action_thumbs_up
                is ThumbsDownAction -> R.string.message_action_thumbs_down
                DismissAction -> R.string.message_action_dismiss
            },
        )
        // Only the two rating actions carry isSelected, so copy, retry, share and dismiss are
        // never drawn as selected.
        val selected = (action as? ThumbsUpAction)?.isSelected ?: (action as? ThumbsDownAction)?.isSelected ?: false
        if (selected) FilledTonalButton(onClick, modifier) { Text(label) } else TextButton(onClick, modifier) { Text(label) }
    }
}
