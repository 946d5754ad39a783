// Stands in for Compose foundation's lazy-layout modifiers under an obfuscated name (a = beyond-bounds modifier; b = semantics, plain).
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import app.ui.helpers.LazyListAccess

object a_2 {
    @JvmStatic fun a(state: Any, info: Any, reverseLayout: Boolean, orientation: Orientation): Modifier =
        LazyListAccess.beyondBoundsModifier(state, info, reverseLayout, orientation)

    /** lazyLayoutSemantics: the list's semantic state is a plain stand-in here, so no semantics are added. */
    @JvmStatic fun b(m: Modifier, itemProvider: () -> Any?, semanticState: Any, orientation: Orientation, userScrollEnabled: Boolean, reverseLayout: Boolean): Modifier = m
}
