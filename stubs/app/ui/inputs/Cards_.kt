// Stands in for material3's card elevation and colours under obfuscated names: g0_2 CardElevation (made from its six dp values;
// the constructor is internal there), d0_2 CardColors (from four packed colours), r0_2 ColorScheme, t0_2 the colour scheme's
// local (a), contentColorFor (a with a scheme, b in composition) and fromToken (d, by token or by its index).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.inputs

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.chat.dispatch.Composers

typealias g0_2 = CardElevation

fun g0_2(default: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float): CardElevation =
    CardElevation(Dp(default), Dp(pressed), Dp(focused), Dp(hovered), Dp(dragged), Dp(disabled))

typealias d0_2 = CardColors

fun d0_2(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): CardColors =
    CardColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

typealias r0_2 = ColorScheme

object t0_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    @JvmStatic fun a(scheme: ColorScheme, color: Long): Long = scheme.contentColorFor(Color(color.toULong())).value.toLong()

    /** fromToken of a ColorSchemeKeyTokens (internal there), given itself or by its index. */
    @JvmStatic fun d(scheme: ColorScheme, token: Any): Long =
        scheme.fromToken(if (token is Int) ColorSchemeKeyTokens.entries[token] else token as ColorSchemeKeyTokens).value.toLong()

    private val contentFor: (Long) -> @Composable () -> Long = { color -> { contentColorFor(Color(color.toULong())).value.toLong() } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(color: Long, composer: Any?): Long = (contentFor(color) as (Composer, Int) -> Long).invoke(Composers.unwrap(composer), 0)
}
