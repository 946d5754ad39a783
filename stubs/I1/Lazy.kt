// Stands in for Compose foundation's lazy-list pieces under obfuscated names: D_2 LazyListState, e its beyond-bounds state,
// H_2 its semantic state (plain), o_2 its measure policy (the library's, package-private there, made through LazyListParts),
// d_2 the list's measure settings (plain: nothing reads them).
package I1

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.foundation.lazy.LazyListParts
import app.ui.helpers.LazyListAccess
import kotlinx.coroutines.CoroutineScope

typealias D_2 = LazyListState

/** The list's measure settings. */
class d_2

/** rememberLazyListBeyondBoundsState's state for a list. */
fun e(state: LazyListState): Any = LazyListAccess.beyondBoundsState(state)

/** The list's semantic state. */
class H_2(@JvmField val state: LazyListState)

/** The vertical list's measure policy: measures and places the items the provider gives for the state's scroll position. */
fun o_2(
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    itemProvider: () -> Any?,
    measureConfig: d_2,
    arrangement: Arrangement.Vertical,
    alignment: Alignment.Horizontal,
    coroutineScope: CoroutineScope,
    graphicsContext: GraphicsContext,
    stickyItemsPlacement: Any?,
): LazyLayoutMeasurePolicy = LazyListParts.verticalMeasurePolicy(
    state, contentPadding, reverseLayout, itemProvider, arrangement, alignment, coroutineScope, graphicsContext, stickyItemsPlacement,
)
