/*
 * Places a rounded colour bar on the leading edge of content. The bar spec comes from the resolved
 * style, and its sp sizes are converted to dp. The bar Box and the padded content TextBlock are
 * emitted in that order into a Layout run by GutterMeasurePolicy, which treats the first child as
 * the gutter and the second as the body.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Wrap [content] with the current style's [BarGutter] on the leading edge.
 * Without an explicit vertical padding, the content is padded by half the style's spacing.
 */
@Composable
public fun TextScope.drawGutter(
    content: @Composable TextScope.() -> Unit,
) {
    val gutter = currentStyle().resolveDefaults().barGutter!!
    val verticalPadding: Dp =
        gutter.verticalContentPadding
            ?: with(LocalDensity.current) { currentStyle().resolveDefaults().spacing!!.toDp() } / 2
    val measurePolicy = remember { GutterMeasurePolicy }
    Layout(
        content = {
            val density = LocalDensity.current
            val barColor = gutter.color(currentContentColor())
            val barModifier =
                remember(gutter.startMargin, gutter.endMargin, gutter.barWidth, barColor) {
                    with(density) {
                        // RoundedCornerShape(50) is a 50 percent corner radius, so the bar's ends
                        // are fully rounded.
                        Modifier
                            .padding(start = gutter.startMargin.toDp(), end = gutter.endMargin.toDp())
                            .width(gutter.barWidth.toDp())
                            .background(barColor, RoundedCornerShape(50))
                    }
                }
            Box(barModifier)
            TextBlock(
                modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding),
                children = content,
            )
        },
        measurePolicy = measurePolicy,
    )
}
