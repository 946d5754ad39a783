package Ab

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

/** One-argument callbacks over a captured state [a]; [kind] picks the body. */
class D_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // An image has loaded: its memory-cache key is kept, so the next request can show it at once.
            2 -> (a as MutableState<Any?>).value = (p1 as AsyncImagePainter.State.Success).result.memoryCacheKey?.key
            // A list's content: one line per item the state holds.
            6 -> (p1 as LazyListScope).items((a as MutableState<Any?>).value as List<Any?>) { Text(it.toString()) }
        }
        return Unit
    }
}
