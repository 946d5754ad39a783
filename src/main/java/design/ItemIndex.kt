package design

import androidx.compose.ui.text.TextStyle
import composeutil.composeIn
import theme.AppTheme

/** The design values an item's text is drawn with, read from the app's theme in force (called in compiled form). */
object ItemIndex {
    /** [contentColor]: the palette's content colour, packed. */
    class Colors(val contentColor: Long)

    class TypeScale(val small: TextStyle)

    class Typography(val body: TypeScale)

    @JvmStatic
    fun colors(composer: Any?): Colors = composeIn(composer) { Colors(AppTheme.colors.contentColor.value.toLong()) }

    /** The body's small style is the theme's 12sp text. */
    @JvmStatic
    fun typography(composer: Any?): Typography = composeIn(composer) { Typography(TypeScale(AppTheme.typography.text12)) }
}
