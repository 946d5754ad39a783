package app.composables

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.search.SearchHandler
import composeutil.composeIn

/**
 * Composable content the screens hand on as lambdas, [kind] picking the body: 12 is the search bar's Cancel, which
 * leaves the search with no text. Other kinds are not in the build.
 */
class PersonalityLambda(private val kind: Int, private val owner: Any?) : Function2<Any?, Any?, Any?> {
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
}
