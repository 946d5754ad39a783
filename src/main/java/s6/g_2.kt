package s6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.chat.dispatch.o_2
import app.compose.TextRanges
import palette.Palette
import theme.AppTheme

/** The theme's colours for callers in compiled form: AppTheme.colors read with the caller's composer. */
object g_2 {
    private val colors: @Composable () -> Palette = { AppTheme.colors }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun I(composer: o_2): Palette = (colors as (Composer, Int) -> Palette).invoke(composer.real, 0)

    /** The theme's colours, for composable source. */
    @Composable
    fun I(): Palette = AppTheme.colors

    /** MaterialTheme's colour scheme, for composable source. */
    @Composable
    fun L(): SchemeColors = SchemeColors(MaterialTheme.colorScheme)

    /** MaterialTheme's shapes, for composable source. */
    @Composable
    fun R(): SchemeShapes = SchemeShapes(MaterialTheme.shapes)

    private val shapes: @Composable () -> SchemeShapes = { R() }

    /** MaterialTheme's shapes, for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun R(composer: o_2): SchemeShapes = (shapes as (Composer, Int) -> SchemeShapes).invoke(composer.real, 0)

    /** Compose text's TextRange(start, end), packed. */
    @JvmStatic
    fun q(start: Int, end: Int): Long = TextRanges.pack(start, end)
}

/** A colour scheme's colours as packed longs: c() surface variant, d() surface. */
class SchemeColors(private val scheme: ColorScheme) {
    fun c(): Long = scheme.surfaceVariant.value.toLong()
    fun d(): Long = scheme.surface.value.toLong()
}

/** A theme's shapes: c the medium one, e the extra large one. */
class SchemeShapes(shapes: Shapes) {
    @JvmField val c: Shape = shapes.medium
    @JvmField val e: Shape = shapes.extraLarge
}
