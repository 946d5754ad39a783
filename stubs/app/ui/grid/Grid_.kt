// Stands in for Compose foundation's lazy list scope (LazyGridScope) under the name the code uses; plain stand-ins for its interval content
// (LazyGridScopeImpl, internal there: the intervals an item count is added to) and an interval (LazyItems: key, content type, item content).
package app.ui.grid

typealias LazyGridScope = androidx.compose.foundation.lazy.LazyListScope

interface LazyGridScopeImpl {
    val intervals: Intervals

    interface Intervals {
        fun addInterval(size: Int, value: LazyItems)
    }
}

class LazyItems(@JvmField val key: ((Int) -> Any?)?, @JvmField val type: (Int) -> Any?, @JvmField val item: t2.d_2)
