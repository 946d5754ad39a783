package widgets

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers
import messages.Suggestion

/** A follow-up suggestion's row under an answer. */
object SuggestionWidgets {
    /** [suggestion]'s label as a button; a tap runs [onClick]. A suggestion without a label shows nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SuggestionRow(suggestion: Suggestion, settings: Any?, onClick: () -> Unit, modifier: Modifier, composer: Any?, changed: Int) {
        val label = suggestion.content?.label ?: return
        val body: @Composable () -> Unit = { OutlinedButton(onClick = onClick, modifier = modifier) { Text(label) } }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
