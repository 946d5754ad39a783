// Stands in for Compose foundation's SimpleLayout (internal there, reached through app/compose/SelectionLayouts.java) under an obfuscated name.
package bf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.SelectionLayouts

object d0_2 {
    @Composable
    fun b(modifier: Modifier, content: Any) = SelectionLayouts.simpleLayout(modifier, content, currentComposer)
}
