// Stands in for foundation's LazyListScope as a LazyRow's content receives it.
package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class LazyRowScope(private val real: LazyListScope) {
    /** item(key, contentType, content); the content is a composable lambda stand-in (t2.d_2), callable with the real composer. */
    @Suppress("UNCHECKED_CAST")
    fun item(key: Any?, contentType: Any?, content: Any?) =
        real.item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
}
