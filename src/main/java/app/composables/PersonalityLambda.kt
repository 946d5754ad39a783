package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.conversation.ConversationData
import app.ui.search.SearchHandler
import composeutil.composeIn
import kotlin.jvm.internal.FunctionBase

/**
 * Composable content the screens hand on as lambdas, [kind] picking the body: 12 is the search bar's Cancel, which
 * leaves the search with no text (content of the composer alone); 15 the description above a list of conversations
 * (a list item's content, which gets the item's scope first). Other kinds are not in the build.
 */
class PersonalityLambda(private val kind: Int, private val owner: Any?) :
    FunctionBase<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override val arity: Int get() = if (kind == 12) 2 else 3

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            12 -> composeIn(composer) {
                val handler = owner as SearchHandler
                TextButton(onClick = { handler.onClearSearchTextCtaActivated() }) { Text(stringResource(R.string.search_cancel)) }
            }
            else -> error("PersonalityLambda kind $kind is not in the build")
        }
        return Unit
    }

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            15 -> composeIn(composer) {
                Text(
                    (owner as ConversationData).description,
                    Modifier.fillMaxWidth().padding(16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            else -> error("PersonalityLambda kind $kind is not in the build")
        }
        return Unit
    }
}
