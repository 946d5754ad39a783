// Stands in for material3's Card under an obfuscated name.
package z7

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object j_2 {
    @Composable
    fun b(modifier: Modifier, shape: Shape, colors: CardColors, content: @Composable () -> Unit) =
        Card(modifier, shape, colors) { content() }
}
