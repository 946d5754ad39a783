// Stands in for foundation-layout's PaddingValuesImpl, which PaddingValues(start, top, end, bottom) makes (obfuscated F1.A0_2).
package F1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** Dp arrives as its float. */
class A0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
