// Stands in for the runtime's StateFlow.collectAsState() under an obfuscated name (a), for callers in compiled form.
package v3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.chat.dispatch.Composers
import kotlinx.coroutines.flow.StateFlow

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(flow: StateFlow<*>, composer: Any?): State<Any?> {
        val body: @Composable () -> State<Any?> = { (flow as StateFlow<Any?>).collectAsState() }
        return (body as (Composer, Int) -> State<Any?>).invoke(Composers.unwrap(composer), 0)
    }
}
