// Stands in for Compose's font weights under the names the code uses.
package app.fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}
