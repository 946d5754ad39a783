/*
 * Draws the new-chat text button, whose click sends NewChatClicked, by calling a composable lambda
 * in its compiled form with the caller's composer.
 */
package app.appbar

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.conversation.ConversationEvent
import app.chat.conversation.NewChatClicked

/** The conversation's top-bar actions, as compiled-form callers show them: a new chat. */
fun AppBarActions(changed: Int, onEvent: (ConversationEvent) -> Unit, composer: Composer, modifier: Modifier?) {
    val body: @Composable () -> Unit = {
        TextButton(onClick = { onEvent(NewChatClicked) }, modifier = modifier ?: Modifier) {
            Text(stringResource(R.string.conversation_new_chat))
        }
    }
    // The cast relies on a composable lambda compiling to a function of the composer and a flags
    // integer, and 0 is passed as those flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
