// Stands in for lifecycle-compose's lifecycle event observation under an obfuscated name (h: the owner's events, the given owner or the current one, handed to onEvent while composed).
package vb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.dispatch.Composers

object i_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun h(owner: LifecycleOwner?, onEvent: (Any?) -> Any?, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            val lifecycleOwner = owner ?: LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event -> onEvent(event) }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
