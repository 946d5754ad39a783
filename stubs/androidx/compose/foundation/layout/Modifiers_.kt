// Stands in for foundation-layout's padding, offset, size and PaddingValues functions under obfuscated names (b_2, d_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/*
 * Dp arrives as its float. A `$default` mask has bit i set where parameter i was omitted: that
 * parameter takes the real function's default (0.dp for padding and offset, Dp.Unspecified for the
 * size bounds); R8 dropped the trailing null of the `$default` form.
 */
private fun dp(mask: Int, bit: Int, value: Float, default: Dp): Dp = if (mask and (1 shl bit) != 0) default else Dp(value)

object b_2 {
    /** padding(start, top, end, bottom) with its default mask */
    @JvmStatic fun q(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(dp(mask, 0, start, 0f.dp), dp(mask, 1, top, 0f.dp), dp(mask, 2, end, 0f.dp), dp(mask, 3, bottom, 0f.dp))
    /** padding(horizontal, vertical) with its default mask */
    @JvmStatic fun o(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(dp(mask, 0, horizontal, 0f.dp), dp(mask, 1, vertical, 0f.dp))
    /** padding(all) */
    @JvmStatic fun m(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
    /** padding(horizontal, vertical), both given (an outline with the modifier last) */
    @JvmStatic fun n(horizontal: Float, vertical: Float, m: Modifier): Modifier = m.padding(Dp(horizontal), Dp(vertical))
    /** the same, the dp written as whole numbers */
    @JvmStatic fun n(horizontal: Int, vertical: Int, m: Modifier): Modifier = n(horizontal.toFloat(), vertical.toFloat(), m)
    /** padding(paddingValues) */
    @JvmStatic fun l(m: Modifier, paddingValues: PaddingValues): Modifier = m.padding(paddingValues)
    /** offset(x, y) with its default mask */
    @JvmStatic fun k(m: Modifier, x: Float, y: Float, mask: Int): Modifier = m.offset(dp(mask, 0, x, 0f.dp), dp(mask, 1, y, 0f.dp))
    /** offset { IntOffset } */
    @JvmStatic fun i(m: Modifier, offset: (Density) -> IntOffset): Modifier = m.offset(offset)
    /** offset { } with the provider typed as a plain function (the code casts it so). */
    @JvmStatic @JvmName("iAny") fun i(m: Modifier, offset: (Any?) -> Any?): Modifier = m.offset { offset(this) as IntOffset }
    /** PaddingValues(horizontal, vertical) with its default mask */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(dp(mask, 0, horizontal, 0f.dp), dp(mask, 1, vertical, 0f.dp))
    /** padding(horizontal, vertical) with its default mask, the horizontal dp written as a whole number */
    @JvmStatic fun o(m: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier = o(m, horizontal.toFloat(), vertical, mask)
}

object d_2 {
    /** fillMaxHeight(), the constant modifier */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /** fillMaxSize(fraction) */
    @JvmStatic fun c(m: Modifier?, fraction: Float): Modifier = (m ?: Modifier).fillMaxSize(fraction)
    /** size(size) */
    @JvmStatic fun l(m: Modifier, size: Float): Modifier = m.size(Dp(size))
    /** height(height) */
    @JvmStatic fun e(m: Modifier, height: Float): Modifier = m.height(Dp(height))
    /** width(width) */
    @JvmStatic fun p(m: Modifier, width: Float): Modifier = m.width(Dp(width))
    /** heightIn(min, max) with its default mask */
    @JvmStatic fun g(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(dp(mask, 0, min, Dp.Unspecified), dp(mask, 1, max, Dp.Unspecified))
    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with its default mask */
    @JvmStatic fun o(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        m.sizeIn(dp(mask, 0, minWidth, Dp.Unspecified), dp(mask, 1, minHeight, Dp.Unspecified),
            dp(mask, 2, maxWidth, Dp.Unspecified), dp(mask, 3, maxHeight, Dp.Unspecified))
    /** size(width, height) */
    @JvmStatic fun m(width: Float, height: Float, m: Modifier): Modifier = m.size(Dp(width), Dp(height))
}

private val Float.dp: Dp get() = Dp(this)
