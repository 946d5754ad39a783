package C

import androidx.compose.foundation.lazy.LazyListParts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * A merged lambda without arguments: kinds 0 and 22 (the app's) call the one-argument callback [a] with its captured value [b];
 * kind 2 (Compose foundation's) gives a lazy list's item provider for the intervals held in state [a] and the list state [b]
 * (the library's, package-private there, made through LazyListParts).
 */
class Z_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0, 22 -> (a as (Any?) -> Any?).invoke(b)
        else -> LazyListParts.itemProvider(b as LazyListState, (a as State<*>).value, itemScope)
    }

    /** The items' scope, one for the list (the measure policy gives it the list's size). */
    private val itemScope by lazy { LazyListParts.itemScope() }
}
