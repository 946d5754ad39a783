// Stands in for Compose foundation's LazyLayout (H_2.c; also for callers in compiled form), its measure policy (Q) and sticky-item placement (V_2, x0_2.a) under obfuscated names.
package J1

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import app.ui.helpers.LazyListAccess
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias Q = LazyLayoutMeasurePolicy

/** StickyItemsPlacement (internal in the served version) */
typealias V_2 = Any

object x0_2 {
    @JvmField val a: Any = LazyListAccess.stickToTopPlacement()
}

object H_2 {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun c(itemProvider: () -> Any?, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: LazyLayoutMeasurePolicy) =
        LazyLayout(itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState, measurePolicy)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(itemProvider: () -> Any?, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: LazyLayoutMeasurePolicy, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = { c(itemProvider, modifier, prefetchState, measurePolicy) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(app.chat.dispatch.Composers.unwrap(composer), 0)
    }
}
