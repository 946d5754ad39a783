package content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers

/** The content screen's default placeholder, drawn for a state its caller gives no slot for. */
object ContentDefaults {
    /** Fills the screen; while the state is loading, a progress indicator in its middle. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Placeholder(
        scope: ContentScope, title: Any?, message: Any?, icon: Any?, action: Any?, actionLabel: Any?, alpha: Float, modifier: Any?,
        compact: Boolean, composer: Any?, changed: Int,
    ) {
        val loading = (scope as? ContentScopeImpl)?.controller?.state?.value is LoadingState
        val body: @Composable () -> Unit = {
            Box((modifier as? Modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loading) CircularProgressIndicator()
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
