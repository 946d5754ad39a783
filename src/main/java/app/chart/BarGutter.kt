package app.chart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Spec for the bar drawn on the leading edge of gutter content: margins around the bar,
 * the bar's width, an optional vertical padding for the content and a transform that turns
 * the current content colour into the bar colour.
 */
data class BarGutter(
    val startMargin: TextUnit = 6.sp,
    val barWidth: TextUnit = 3.sp,
    val endMargin: TextUnit = 6.sp,
    val verticalContentPadding: Dp? = null,
    val color: (Color) -> Color = DefaultGutterColor,
)

/**
 * Shared default spec: 6sp margins on either side of a 3sp bar, so the gutter takes 15sp of width.
 */
internal val DefaultBarGutter: BarGutter = BarGutter()
