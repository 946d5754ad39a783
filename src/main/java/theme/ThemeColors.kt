package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The theme's text styles for one mode, their colours included. Compiled code reads them as
 * ThemeColors and as ThemeTypography; they come from the ThemeProvider in LocalThemeTypography
 * unless a value is provided through ThemeKeys.localColors.
 */
class ThemeColors(text: Color, secondaryText: Color, accentText: Color) {
    @JvmField val normalStyle = TextStyle(color = text, fontSize = 16.sp, lineHeight = 22.sp)
    @JvmField val primaryTextStyle = normalStyle
    @JvmField val primary = normalStyle
    @JvmField val bodyStyle = TextStyle(color = text, fontSize = 15.sp, lineHeight = 20.sp)
    @JvmField val secondaryTextStyle = TextStyle(color = secondaryText, fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val labelStyle = TextStyle(color = secondaryText, fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
    @JvmField val accent = TextStyle(color = accentText, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
    val text14 = TextStyle(color = text, fontSize = 14.sp, lineHeight = 20.sp)
    val text12 = TextStyle(color = text, fontSize = 12.sp, lineHeight = 16.sp)
    val body = bodyStyle
    val titleMedium = TextStyle(color = text, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
    val caption = TextStyle(color = secondaryText, fontSize = 12.sp, lineHeight = 16.sp)
    val label = labelStyle
    /** compiled code's names: f a section header, g a card title, i a card's secondary text */
    @JvmField val f = TextStyle(color = text, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    @JvmField val g = titleMedium
    @JvmField val i = secondaryTextStyle
    /** a sheet's title */
    val titleStyle: TextStyle get() = f

    /** A screen's headline, such as the upsell header's title. */
    @JvmField val headline = TextStyle(color = text, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)
    /** A one-line subtext under an item's title. */
    val j = caption
}

typealias ThemeTypography = ThemeColors

typealias AppTypography = ThemeColors
