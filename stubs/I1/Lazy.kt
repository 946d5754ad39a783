// Stands in for Compose foundation's lazy-list pieces under obfuscated names: D_2 LazyListState, e its beyond-bounds state,
// H_2 its semantic state and o_2 its measure policy (plain: private in the served version), d_2 the list's measure settings (plain).
package I1

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import app.ui.helpers.LazyListAccess
import kotlinx.coroutines.CoroutineScope

typealias D_2 = LazyListState

/** The list's measure settings. */
class d_2

/** rememberLazyListBeyondBoundsState's state for a list. */
fun e(state: LazyListState): Any = LazyListAccess.beyondBoundsState(state)

/** The list's semantic state. */
class H_2(@JvmField val state: LazyListState)

/** The list's measure policy: places no items (the served version keeps it private). */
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
): LazyLayoutMeasurePolicy = LazyLayoutMeasurePolicy { constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
