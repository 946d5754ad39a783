// Stands in for material3's text field colours under obfuscated names: Z4_2 TextFieldColors, x3_2.c the outlined field's default colours
// for a scheme (internal there) whose a gives them with the colours the code sets, F0.a LocalContentColor; x3_2.a is what R8 left of
// its class initialisation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.inputs

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.Composers

typealias Z4_2 = TextFieldColors

object F0 {
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

object x3_2 {
    @JvmField val a: Any = OutlinedTextFieldDefaults

    private val defaults: (ColorScheme) -> @Composable () -> TextFieldColors = { scheme -> { with(OutlinedTextFieldDefaults) { scheme.defaultOutlinedTextFieldColors } } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(scheme: ColorScheme, composer: Any?): Colors =
        Colors((defaults(scheme) as (Composer, Int) -> TextFieldColors).invoke(Composers.unwrap(composer), 0))

    /** Default colours; a sets the ones given (text, containers, cursor, borders, icons, labels, placeholder), packed, unspecified keeping the default. */
    class Colors(private val base: TextFieldColors) {
        fun a(vararg values: Any?): TextFieldColors {
            fun c(i: Int, d: Color): Color = (values[i] as Long).let { if (it == Color.Unspecified.value.toLong()) d else Color(it.toULong()) }
            return base.copy(
                focusedTextColor = c(0, base.focusedTextColor), unfocusedTextColor = c(0, base.unfocusedTextColor),
                focusedContainerColor = c(4, base.focusedContainerColor), unfocusedContainerColor = c(5, base.unfocusedContainerColor),
                cursorColor = c(8, base.cursorColor),
                focusedIndicatorColor = c(11, base.focusedIndicatorColor), unfocusedIndicatorColor = c(12, base.unfocusedIndicatorColor),
                focusedLeadingIconColor = c(15, base.focusedLeadingIconColor), unfocusedLeadingIconColor = c(15, base.unfocusedLeadingIconColor),
                focusedTrailingIconColor = c(19, base.focusedTrailingIconColor), unfocusedTrailingIconColor = c(19, base.unfocusedTrailingIconColor),
                focusedLabelColor = c(23, base.focusedLabelColor), unfocusedLabelColor = c(24, base.unfocusedLabelColor),
                focusedPlaceholderColor = c(27, base.focusedPlaceholderColor), unfocusedPlaceholderColor = c(27, base.unfocusedPlaceholderColor),
            )
        }
    }
}
