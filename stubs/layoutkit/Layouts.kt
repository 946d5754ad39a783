// Stands in for foundation-layout's Arrangement.Top, maybeCachedBoxMeasurePolicy, columnMeasurePolicy, Spacer, systemBarsPadding and PaddingValues under readable names.
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composeutil.composeIn

typealias ContentInsets = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
}

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        F1.v_2.d(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        F1.E_2.a(arrangement, alignment, composer, changed)
}

object LayoutPrimitives {
    /** Spacer(modifier) */
    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) = composeIn(composer) { Spacer(modifier) }

    @JvmStatic fun systemBarsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
