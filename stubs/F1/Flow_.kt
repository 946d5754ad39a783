// Stands in for foundation-layout's FlowRow (h_2.b), its overflow (d0_2: the kind and the getter of the content shown in
// place of what does not fit) and the overflow's kinds (X_2; internal there) under obfuscated names.
@file:Suppress("DEPRECATION")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package F1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeutil.composeIn

enum class X_2 { Visible, Clip, ExpandIndicator, ExpandOrCollapseIndicator }

/** The overflow of a kind; for an indicator, the getter is handed the overflow's scope and gives the content shown. */
@Suppress("UNCHECKED_CAST")
fun d0_2(type: X_2, seeMoreGetter: Any?, mask: Int): Any = when (type) {
    X_2.Visible -> FlowRowOverflow.Visible
    X_2.Clip -> FlowRowOverflow.Clip
    else -> FlowRowOverflow.expandIndicator {
        ((seeMoreGetter as (Any?) -> Any?).invoke(this) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}

object h_2 {
    /** FlowRow(modifier, arrangements, item alignment, most items a row, most lines, overflow, content); mask bits 3 and 4 keep the defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
        itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, overflow: Any,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeIn(composer) {
        FlowRow(
            modifier, horizontalArrangement, verticalArrangement,
            if (mask and 8 != 0 || itemVerticalAlignment == null) Alignment.Top else itemVerticalAlignment,
            if (mask and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow, maxLines, overflow as FlowRowOverflow,
        ) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }
    }
}
