// Stands in for Compose foundation functions under an obfuscated name (A = clip, u = border, e = LazyColumn, g = LazyRow;
// t = the platform's Trace.beginSection, merged in; o, a sheet's option row with its icon and label, merged in);
// Dp and Color arrive as float and packed long.
package e7

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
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

object g_2 {
    @JvmStatic fun A(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun u(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(Dp(width), Color(color.toULong()), shape)

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) by its compiled signature, as g below.
     */
    @JvmStatic fun e(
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
    @JvmStatic fun g(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (Any?) -> Any?, composer: Any?, changed: Int, default: Int,
    ) = LazyDslAccess.lazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, { scope -> content(LazyRowScope(scope)) }, composer, changed, default)

    @JvmStatic fun t(sectionName: String) = android.os.Trace.beginSection(sectionName)

    /** e with the list state stand-in (H1.G_2): its real state, or the list's own when none was remembered. A null state picks the e above. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @kotlin.internal.LowPriorityInOverloadResolution
    @JvmStatic fun e(
        modifier: Modifier?, state: H1.G_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (H1.y_2) -> Unit, composer: Any?, changed: Int, default: Int,
    ) = e(modifier, state?.list, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, { scope -> content(scope as H1.y_2) }, composer, changed, if (state?.list == null) default or 2 else default)

    /** An option row of a sheet (R8 merged it here): its icon and label, a tap runs [onClick]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun o(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Unit, modifier: Modifier, style: Any?,
                     selected: Boolean, composer: Any?, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { OptionRow(icon, label, onClick, modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(app.chat.dispatch.Composers.unwrap(composer), 0)
    }
}

@androidx.compose.runtime.Composable
private fun OptionRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) {
    androidx.compose.foundation.layout.Row(
        modifier.clickable(onClick = onClick).padding(vertical = 12.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
    ) {
        androidx.compose.material3.Icon(icon, null)
        androidx.compose.material3.Text(label)
    }
}
