// Stands in for Compose foundation-layout types under obfuscated names (y0_2 PaddingValues, o_2 Arrangement.Vertical, l_2 Alignment.Horizontal).
package F1

typealias y0_2 = androidx.compose.foundation.layout.PaddingValues
typealias o_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias l_2 = androidx.compose.ui.Alignment.Horizontal
