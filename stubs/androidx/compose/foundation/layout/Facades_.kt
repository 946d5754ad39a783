// Stands in for foundation-layout's file facades PaddingKt and SizeKt (JVM classes Kotlin cannot name) as compiled-form code calls them: padding with its default mask (dp values raw), defaultMinSize.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias PaddingKt = PaddingCalls

typealias SizeKt = SizeCalls

object PaddingCalls {
    /** padding(start, top, end, bottom): bits 1, 2, 4, 8 of [mask] leave that side at 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

object SizeCalls {
    @JvmStatic fun defaultMinSize(minWidth: Float, minHeight: Float, modifier: Modifier): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
}
