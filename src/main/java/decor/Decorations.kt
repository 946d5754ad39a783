package decor

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composeutil.composeIn
import theme.AppTheme

/** Lines that set parts of a screen apart. */
object Decorations {
    /** The divider over the input bar: over a backdrop in the outline colour, else in the divider colour. */
    @JvmStatic
    fun topDivider(changed: Int, changedAgain: Int, defaults: Int, composer: Any?, modifier: Modifier, backdrop: Boolean) = composeIn(composer) {
        val palette = AppTheme.colors
        HorizontalDivider(modifier, color = Color((if (backdrop) palette.o else palette.h).toULong()))
    }
}
