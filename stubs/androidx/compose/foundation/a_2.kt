// Stands in for foundation's background (of a colour, of a brush), clickable (with or without an interaction source) and scrollable modifiers under an obfuscated name.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.Indication
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** background(color, shape); the Color arrives as its packed long */
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    /** clickable(enabled, onClickLabel, role, onClick) with its default mask (true, null, null) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?, mask: Int): Modifier =
        m.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick as () -> Unit,
        )
    /** background(brush) */
    @JvmStatic fun a(m: Modifier?, brush: androidx.compose.ui.graphics.Brush): Modifier = (m ?: Modifier).background(brush)
    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bits 8 and 16 take the default label and role */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(
        m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?,
        role: Role?, onClick: () -> Any?, mask: Int,
    ): Modifier = m.clickable(
        interactionSource, indication, enabled,
        if (mask and 8 != 0) null else onClickLabel,
        if (mask and 16 != 0) null else role,
        onClick as () -> Unit,
    )
    /** scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec) */
    @JvmStatic fun k(
        m: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean,
        flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?, unused: Boolean,
        overscrollEffect: OverscrollEffect?, bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = m.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec)
}
