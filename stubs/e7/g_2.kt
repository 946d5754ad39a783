// Stands in for Compose foundation functions under an obfuscated name (g = LazyRow).
package e7

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.lazy.LazyRowScope

object g_2 {
    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) by its compiled signature; [default]
     * is its own default mask. The content gets the list scope as the code reads it.
     */
    @JvmStatic fun g(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (Any?) -> Unit, composer: Any?, changed: Int, default: Int,
    ) = LazyDslAccess.lazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, { scope -> content(LazyRowScope(scope)) }, composer, changed, default)
}
