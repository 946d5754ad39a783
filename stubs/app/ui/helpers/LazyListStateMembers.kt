// Stands in for LazyListState's internal members under the obfuscated names UiHelpers reads (n, k, l, m.k, f, o).
package app.ui.helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier

internal val LazyListState.n: Any get() = LazyListAccess.beyondBoundsInfo(this)
internal val LazyListState.k: Modifier get() = LazyListAccess.remeasurementModifier(this)
internal val LazyListState.l: Modifier get() = LazyListAccess.awaitLayoutModifier(this)
internal val LazyListState.m: ItemAnimatorRef get() = ItemAnimatorRef(LazyListAccess.itemAnimatorModifier(this))
internal val LazyListState.f: MutableInteractionSource get() = LazyListAccess.interactionSource(this)
internal val LazyListState.o: LazyLayoutPrefetchState get() = LazyListAccess.prefetchState(this)

/** The state's item animator, by its modifier (k). */
internal class ItemAnimatorRef(@JvmField val k: Modifier)
