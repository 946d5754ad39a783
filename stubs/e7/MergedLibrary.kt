// Stands in for the library functions R8 merged into e7.g_2 (Compose foundation's A = clip, u = border, e = LazyColumn, g = LazyRow;
// t = the platform's Trace.beginSection); Dp and Color arrive as float and packed long. g_2 (the app's, with its option row) inherits them.
package e7

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.lazy.LazyRowScope

abstract class MergedLibrary {
    fun A(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    fun u(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(Dp(width), Color(color.toULong()), shape)

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) by its compiled signature, as g below.
     */
    fun e(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (Any?) -> Any?, composer: Any?, changed: Int, default: Int,
    ) = LazyDslAccess.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, { scope -> content(LazyRowScope(scope)) }, composer, changed, default)

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) by its compiled signature; [default]
     * is its own default mask. The content gets the list scope as the code reads it.
     */
    fun g(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (Any?) -> Any?, composer: Any?, changed: Int, default: Int,
    ) = LazyDslAccess.lazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, { scope -> content(LazyRowScope(scope)) }, composer, changed, default)

    fun t(sectionName: String) = android.os.Trace.beginSection(sectionName)

    /** e with the list state stand-in (H1.G_2): its real state, or the list's own when none was remembered. A null state picks the e above. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @kotlin.internal.LowPriorityInOverloadResolution
    fun e(
        modifier: Modifier?, state: H1.G_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (H1.y_2) -> Unit, composer: Any?, changed: Int, default: Int,
    ) = e(modifier, state?.list, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, { scope -> content(scope as H1.y_2) }, composer, changed, if (state?.list == null) default or 2 else default)
}
