package Ab

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat.dispatch.Composers
import app.lazy.LazyRowScope
import androidx.compose.runtime.Composer as RealComposer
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
            6 -> for (item in (a as MutableState<Any?>).value as List<Any?>) {
                val line: @Composable () -> Unit = { Text(item.toString()) }
                (p1 as LazyRowScope).item(null, null) { _: Any?, c: Any?, _: Any? ->
                    (line as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(c), 0)
                }
            }
        }
        return Unit
    }
}
